package app.game;

import context.ContextElementBase;
import context.ExecutionContext;

import coroutines.FailureHandler;

import crashreporting.CrashLogger;

/**
 * Coroutine failure handler that records every error with the crash logger and then reports a map
 * error.
 */
public final class ErrorLoggingHandler extends ContextElementBase implements FailureHandler {
   public final GameScope scope;
   public final MapCallback callback;

   public ErrorLoggingHandler(FailureHandler.Key key, GameScope scope, MapCallback callback) {
      super(key);
      this.scope = scope;
      this.callback = callback;
   }

   @Override
   public void handleException(ExecutionContext context, Throwable error) {
      // Recorded first so the error is logged even if the callback throws.
      CrashLogger.getInstance().record(error);
      this.callback.onMapError();
   }
}
