package app.game;

import gr.ixvoza.cu.network.model.messages.game.GameStartResponse;
import gr.ixvoza.cu.network.utils.DateConverter;

import java.util.Date;

import functions.Consumer;

import json.JsonMapperBuilder;

/**
 * Sends only the user part of a game-start response to the view as JSON.
 */
public final class UserSerializedConsumer implements Consumer {
   public final GamePresenter presenter;

   public UserSerializedConsumer(GamePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      GameStartResponse response = (GameStartResponse)value;
      JsonMapperBuilder builder = new JsonMapperBuilder();
      // Registered so Date fields are written in DateConverter's format.
      builder.registerAdapter(Date.class, new DateConverter());
      String user = builder.build().serialize(response.getData().getUser());
      ((GameView)this.presenter.view).sendUserData(user);
   }
}
