/*
 * Adapts a Runnable into a ResultCallback. On any result it runs the Runnable, if one was given,
 * and does nothing else with the result.
 */
package app.push.bridge;

import permission.PermissionRequestResult;
import util.ResultCallback;

public final class CompletionCallback implements ResultCallback {
    public final Runnable callback;

    @Override
    public final void onResult(Object result) {
        Runnable runnable = this.callback;
        // A non-null result of another type throws ClassCastException here, before the runnable
        // runs.
        PermissionRequestResult permissionRequestResult = (PermissionRequestResult) result;
        if (runnable != null) {
            runnable.run();
        }
    }

    public CompletionCallback(Runnable callback) {
        this.callback = callback;
    }
}
