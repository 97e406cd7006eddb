package com.urbanairship.push;

/**
 * A stand-in for Airship's PushManager: holds whether the user wants push notifications.
 */
public class PushManager {
    private boolean userNotificationsEnabled;

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }
}
