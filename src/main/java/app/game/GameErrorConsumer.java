/*
 * Error consumer for game requests. Unauthorized errors raise the session-expired dialog; anything
 * else shows the throwable's message, which may be null, via showError.
 */
package app.game;

import io.reactivex.functions.Consumer;

public final class GameErrorConsumer implements Consumer {
   public final GamePresenter presenter;

   public GameErrorConsumer(GamePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      Throwable error = (Throwable)value;
      if (!this.presenter.handleSessionExpired(error)) {
         ((GameView)this.presenter.view).showError(error.getMessage());
      }
   }
}
