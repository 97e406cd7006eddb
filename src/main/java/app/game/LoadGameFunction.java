/*
 * A zip function that packs a user, a game, options and a resource list into a LoadGameMessage,
 * serializes it to JSON, and sends it to the GameView. It returns Boolean.TRUE only as a
 * completion marker.
 */
package app.game;

import gr.ixvoza.cu.cu_vr.unity.model.GameActivityParams;
import gr.ixvoza.cu.cu_vr.unity.model.GameOptions;
import gr.ixvoza.cu.cu_vr.unity.model.LoadGameMessage;
import gr.ixvoza.cu.network.model.objects.game.GameDto;
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto;
import gr.ixvoza.cu.network.utils.DateConverter;

import java.util.Date;
import java.util.List;

import io.reactivex.functions.Function5;

import com.google.gson.GsonBuilder;

import timber.log.Timber;

public final class LoadGameFunction implements Function5 {
   public final GamePresenter presenter;
   public final GameActivityParams params;

   public LoadGameFunction(GamePresenter presenter, GameActivityParams params) {
      this.presenter = presenter;
      this.params = params;
   }

   @Override
   public final Object apply(Object first, Object second, Object third, Object fourth, Object fifth) {
      UserDetailsDto user = (UserDetailsDto)first;
      GameDto game = (GameDto)second;
      GameOptions options = (GameOptions)third;
      List resources = (List)fourth;
      // The game id comes from the eligibility params, not from the GameDto, and is turned into
      // text; an id of 42 becomes "42".
      LoadGameMessage message = new LoadGameMessage("" + this.params.getEligibilityDto().getGameId(), game, user, options, resources);
      Timber.d("loadGameMessage: %s", game.toString());
      GsonBuilder builder = new GsonBuilder();
      // DateConverter controls how every Date field in the message is written; without it, Gson
      // would use its default date format.
      builder.registerTypeAdapter(Date.class, new DateConverter());
      String serialized = builder.create().toJson(message);
      ((GameView)this.presenter.view).sendLoadGameMessage(serialized);
      // The TRUE result carries no data, because the JSON has already been sent.
      return Boolean.TRUE;
   }
}
