/*
 * Error handler for GamePresenter.loadGame. It always clears loading, then shows either the
 * session-expired dialog or the load error with the throwable's message.
 */
package app.game;

import io.reactivex.functions.Consumer;

public final class GameStartErrorConsumer implements Consumer {
   public final GamePresenter presenter;

   public GameStartErrorConsumer(GamePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      Throwable error = (Throwable)value;
      ((GameView)this.presenter.view).setLoading(false);
      if (!this.presenter.handleSessionExpired(error)) {
         ((GameView)this.presenter.view).showLoadError(error.getMessage());
      }
   }
}
