/*
 * Implements TealiumManager on top of a TealiumClient. It logs and forwards events and builds view
 * payloads with default page, call and event types. It records the primary visitor id in both the
 * client's volatile data and shared preferences, and it registers remote commands. The constructor
 * registers an AdobeAnalyticsRemoteCommand, so every new instance adds one to the client.
 */
package app.tealium;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.TealiumManager;

import events.RemoteCommandEvent;

import remotecommand.BaseRemoteCommand;

import tealium.dispatch.EventBus;
import tealium.dispatch.TealiumClient;

import tracking.TrackPayload;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class TealiumTracker implements TealiumManager {

    public final TealiumClient tealium;
    public final String tag = TealiumTracker.class.getSimpleName();
    /**
     * Editor supplied by the caller; only setPrimaryVisitorId writes through it.
     */
    public final SharedPreferences.Editor editor;

    public TealiumTracker(TealiumClient tealium,
                          Application context,
                          SharedPreferences.Editor tealiumSharedPreferenceEditor) {
        this.tealium = tealium;
        editor = tealiumSharedPreferenceEditor;
        addRemoteCommand(new AdobeAnalyticsRemoteCommand(context));
    }

    @Override
    public void setPrimaryVisitorId(String primaryAssetId) {
        // Updates the visitor ID; commit() writes the preference synchronously
        if (primaryAssetId != null) {
            // Reached only for a non-null id. A null id changes neither the volatile map nor the
            // preference. The same value goes into the map under the active key and into
            // preferences under the primary key.
            Map<String, Object> volatileDataSources = tealium.dataSources.volatileDataSources;

            volatileDataSources.put("visitor_id_asset_active", primaryAssetId);

            editor.putString("visitor_id_asset_primary",
                    primaryAssetId).commit();
        }
    }

    @Override
    public void trackEvent(String event, Map<String, ? extends Object> data) {
        Log.d(tag,
                "Tealium Event: " + event);

        tealium.trackEvent(event, data);
    }

    @Override
    public void addRemoteCommand(BaseRemoteCommand remoteCommand) {
        RemoteCommandEvent commandEvent = new RemoteCommandEvent(remoteCommand);
        // Sends the command right away once the client is initialized, otherwise queues it
        if (tealium.initialized) {
            ((EventBus) tealium.router).dispatch(commandEvent);
        } else {
            // Before initialisation the queue is created on first need, so later commands join the
            // same queue. A ConcurrentLinkedQueue accepts adds from several threads without a
            // lock.
            if (tealium.pendingEvents == null) {
                tealium.pendingEvents = new ConcurrentLinkedQueue<>();
            }
            tealium.pendingEvents.add(commandEvent);
        }
    }

    @Override
    public void trackView(String screenTitle) {
        Log.d(tag,
                "screenName : " + screenTitle);

        // page_channel is written into the client's shared volatile map on every view, not only
        // into this payload.
        Map<String, Object> volatileDataSources = tealium.dataSources.volatileDataSources;

        volatileDataSources.put("page_channel", "CU Big Bang");
        TrackPayload dispatch = new TrackPayload(null);

        // An empty or null title leaves out both tealium_event and screen_title, so the payload
        // carries only the default type keys.
        if (!TextUtils.isEmpty(screenTitle)) {
            dispatch.put("tealium_event", screenTitle);
            dispatch.put("screen_title", screenTitle);
        }

        // putIfAbsent keeps any value the payload already holds for the key, and fills in these
        // defaults otherwise.
        dispatch.putIfAbsent("page_type", "mobile_view");
        dispatch.putIfAbsent("call_type", "view");


        dispatch.putIfAbsent("tealium_event_type", "view");

        tealium.track(dispatch);
    }

}
