/*
 * When a permission status arrives, it requests display-notification permission only if
 * REQUEST_PERMISSION_KEY is still true (default true), the app is foregrounded and manager.p()
 * holds. Otherwise the completion runnable runs directly.
 */
package app.push.bridge;

import com.urbanairship.push.PushManager;

import permission.Permission;
import permission.PermissionStatus;
import util.ResultCallback;

public final class PermissionRequestCallback implements ResultCallback {
    public final PushManager pushManager;
    public final Runnable completionCallback;

    @Override
    public final void onResult(Object status) {
        PushManager manager = this.pushManager;
        Runnable callback = this.completionCallback;
        PermissionStatus permissionStatus = (PermissionStatus) status;
        if (manager.l.getBoolean("com.urbanairship.push.REQUEST_PERMISSION_KEY", true) && manager.m.isAppForegrounded() && manager.p()) {
            // The runnable is wrapped in CompletionCallback, so it runs when this request finishes
            // rather than now.
            manager.i.requestPermission(Permission.DISPLAY_NOTIFICATIONS, false, new CompletionCallback(callback));
            // Cleared right after asking, so later status results take the else branch.
            manager.l.getPreference("com.urbanairship.push.REQUEST_PERMISSION_KEY").set(String.valueOf(false));
        } else if (callback != null) {
            callback.run();
        }
    }

    public PermissionRequestCallback(PushManager pushManager, Runnable runnable) {
        this.pushManager = pushManager;
        this.completionCallback = runnable;
    }
}
