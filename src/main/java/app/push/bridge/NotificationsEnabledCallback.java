/*
 * On a DISPLAY_NOTIFICATIONS result it turns on push feature 4 in the manager, stores that user
 * notifications are enabled, and asks for a registration update. Other permissions change nothing.
 */
package app.push.bridge;

import com.urbanairship.push.PushManager;

import common.FeatureManager;
import permission.Permission;
import util.ResultCallback;

import java.util.Objects;

public final class NotificationsEnabledCallback implements ResultCallback {

    public final PushManager pushManager;

    @Override
    public final void onResult(Object result) {
        Permission permission = (Permission) result;
        PushManager manager = this.pushManager;

        // A null manager throws here even when the permission is not DISPLAY_NOTIFICATIONS.
        Objects.requireNonNull(manager);
        if (permission == Permission.DISPLAY_NOTIFICATIONS) {
            // Adds feature 4 to the features that are already enabled.
            manager.p.setEnabledFeatures(FeatureManager.combine(new int[]{4}) | manager.p.enabledFeatures);
            // Stored as the string true, so a later boolean read of this key sees it as enabled.
            manager.l.getPreference("com.urbanairship.push.USER_NOTIFICATIONS_ENABLED").set(String.valueOf(true));
            manager.w.updateRegistration();
        }
    }

    public NotificationsEnabledCallback(PushManager pushManager) {
        this.pushManager = pushManager;
    }
}
