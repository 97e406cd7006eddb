package zippers;

import com.google.gson.GsonBuilder;

import app.game.GamePresenter;
import app.game.GameView;

import gr.ixvoza.cu.cu_vr.unity.model.GameOptions;
import gr.ixvoza.cu.cu_vr.unity.model.LoadGameMessage;
import gr.ixvoza.cu.network.model.objects.game.GameDto;
import gr.ixvoza.cu.network.model.objects.game.PlanetDto;
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto;
import gr.ixvoza.cu.network.utils.DateConverter;

import io.reactivex.functions.Function5;

import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Joins what a map level needs (user details, the level's game, the game options, the resources;
 * the gifts are not sent) into the LoadGame message and sends it to the game.
 */
public final class GameDataZipper implements Function5<Object, Object, Object, Object, Object, Object> {
    public final GamePresenter presenter;

    public GameDataZipper(GamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object userDetails, Object gameDto, Object gameOptions, Object resources, Object gifts) {
        GameDto game = (GameDto) gameDto;
        // The intro is tracked once for each planet whose name contains "Grad_Hat".
        for (PlanetDto planetDto : game.component3().getPlanets()) {
            if (planetDto.getName().contains("Grad_Hat")) {
                ((GameView) presenter.view).showIntro();
            }
        }
        LoadGameMessage message = new LoadGameMessage("1", game, (UserDetailsDto) userDetails,
                (GameOptions) gameOptions, (List) resources);
        String serialized = new GsonBuilder().registerTypeAdapter(Date.class, new DateConverter()).create().toJson(message);
        Timber.d("loadGameMessage: %s", serialized);
        ((GameView) presenter.view).sendLoadGameMessage(serialized);
        return Boolean.TRUE;
    }
}
