/*
 * Supplies the coroutine dispatchers for background work and for the main thread.
 */
package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherProvider {
    CoroutineDispatcher backgroundDispatcher();

    CoroutineDispatcher mainDispatcher();
}
