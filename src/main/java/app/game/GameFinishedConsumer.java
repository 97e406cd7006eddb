/*
 * A consumer that ignores the emitted value and just tells the GameView that the game has
 * finished.
 */
package app.game;

import io.reactivex.functions.Consumer;

public final class GameFinishedConsumer implements Consumer {
   public final GamePresenter presenter;

   public GameFinishedConsumer(GamePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      ((GameView)this.presenter.view).onGameFinished();
   }
}
