package app.analytics;

import java.util.Map;

import remotecommand.BaseRemoteCommand;

/**
 * Analytics tracker (implemented by app.tealium.TealiumTracker): screen views, events and the
 * visitor id.
 */
public interface TealiumManager {
    void setPrimaryVisitorId(String primaryAssetId);

    void trackEvent(String event, Map<String, ? extends Object> data);

    void trackView(String screenTitle);

    void addRemoteCommand(BaseRemoteCommand remoteCommand);

    default void trackScreen(String screenName) {
        trackView(screenName);
    }

    default void track(String visitorId) {
        setPrimaryVisitorId(visitorId);
    }
}
