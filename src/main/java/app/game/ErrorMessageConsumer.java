/*
 * An Rx error consumer. A 401 or unauthorized API error shows the session-expired dialog through
 * the presenter; for any other throwable, its message, possibly null, goes to GameView.showError.
 */
package app.game;

import io.reactivex.functions.Consumer;

public final class ErrorMessageConsumer implements Consumer {
   public final GamePresenter presenter;

   public ErrorMessageConsumer(GamePresenter presenter) {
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
