package app.dispatch;

import app.coroutines.z_2;

/**
 * Exposes the main and background dispatchers; implementations decide which ones to hand out.
 */
public interface DispatcherProvider {
    z_2 backgroundDispatcher();

    z_2 mainDispatcher();
}
