/*
 * Callback for an incoming push, told whether a notification was posted for it.
 */
package app.push.bridge;

import com.urbanairship.push.PushMessage;

public interface PushMessageListener {
    void onPushReceived(PushMessage message, boolean notificationPosted);
}
