/*
 * An Rx map step that returns the same GameCompleteDto unchanged after a 1500 ms pause.
 */
package app.game;

import gr.ixvoza.cu.network.model.objects.game.GameCompleteDto;

import io.reactivex.functions.Function;

public final class GameCompleteDelay implements Function {
   public static final GameCompleteDelay instance = new GameCompleteDelay();

   // Holds the result briefly before passing it on.
   @Override
   public final Object apply(Object value) throws InterruptedException {
      GameCompleteDto dto = (GameCompleteDto)value;
      // The sleep blocks whatever thread runs this map.
      Thread.sleep(1500L);
      return dto;
   }
}
