/*
 * Takes a game start response, serializes only the user inside its data to JSON, and sends that
 * string to the GameView.
 */
package app.game;

import gr.ixvoza.cu.network.model.messages.game.GameStartResponse;
import gr.ixvoza.cu.network.utils.DateConverter;

import java.util.Date;

import io.reactivex.functions.Consumer;

import com.google.gson.GsonBuilder;

public final class UserSerializedConsumer implements Consumer {
   public final GamePresenter presenter;

   public UserSerializedConsumer(GamePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      GameStartResponse response = (GameStartResponse)value;
      GsonBuilder builder = new GsonBuilder();
      // DateConverter sets how the user's Date fields are written.
      builder.registerTypeAdapter(Date.class, new DateConverter());
      String user = builder.create().toJson(response.getData().getUser());
      ((GameView)this.presenter.view).sendUserData(user);
   }
}
