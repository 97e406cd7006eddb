/*
 * Listens for permission status changes and asks for a registration update whenever
 * DISPLAY_NOTIFICATIONS changes, whatever its new status.
 */
package app.push.bridge;

import com.urbanairship.push.PushManager;

import permission.Permission;
import permission.PermissionStatus;
import permission.PermissionStatusListener;

import java.util.Objects;

public final class PushPermissionObserver implements PermissionStatusListener {
    public final PushManager pushManager;

    @Override
    public final void onPermissionStatusChanged(Permission permission, PermissionStatus status){
        PushManager manager = this.pushManager;
        // Checked before the permission test, so a null manager throws on every change.
        Objects.requireNonNull(manager);
        if (permission == Permission.DISPLAY_NOTIFICATIONS) {
            manager.w.updateRegistration();
        }
    }

    public PushPermissionObserver(PushManager pushManager) {
        this.pushManager = pushManager;
    }
}
