/*
 * A coroutine exception handler that records each failure it receives with Firebase Crashlytics.
 * It then reports a map error through the MapCallback; MapResultCallback, for example, clears
 * loading and shows the map error dialog.
 */
package app.game;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ErrorLoggingHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public final GameScope scope;
   public final MapCallback callback;

   public ErrorLoggingHandler(CoroutineExceptionHandler.Key key, GameScope scope, MapCallback callback) {
      super(key);
      this.scope = scope;
      this.callback = callback;
   }

   @Override
   public void handleException(CoroutineContext context, Throwable error) {
      FirebaseCrashlytics.getInstance().recordException(error);
      this.callback.onMapError();
   }
}
