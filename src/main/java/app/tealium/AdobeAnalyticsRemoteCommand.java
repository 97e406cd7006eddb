/*
 * Remote command that reads a JSON payload naming an analytics call and forwards it to the Adobe
 * MobileCore SDK as trackAction or trackState. onInvoke first checks the command and the names. It
 * then turns optional context data into a string map and dispatches on the command name. Rejected
 * input is only logged and dropped.
 */
package app.tealium;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.adobe.marketing.mobile.MobileCore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import remotecommand.BaseRemoteCommand;

public class AdobeAnalyticsRemoteCommand extends BaseRemoteCommand {

    private static final String TAG = "Tealium-AdobeAnalytics";

    public AdobeAnalyticsRemoteCommand(Context context) {
        super("adobe-analytics", "Adobe Analytics remote command");
        Log.d(TAG,
                "AdobeAnalytics RemoteCommand: class initialisation constructor.");
    }

    @Override
    public void onInvoke(Invocation invocation) throws Exception {

        JSONObject json = invocation.payload;

        // optString with a null fallback yields null for a missing key, which TextUtils.isEmpty
        // then treats like an empty string.
        String command = json.optString("command", null);
        String eventName = json.optString("event_name", null);
        String pageName = json.optString("page_name", null);
        Map<String, String> contextualMap = null;

        if (TextUtils.isEmpty(command)) {
            Log.d(TAG,
                    "onInvoke: No command name provided, aborting.");
            return;
        }

        // At least one of the two names is needed here, and the branch-specific check comes later
        // in the switch. For example, trackAction with only page_name passes this test but stops
        // at the trackAction case.
        if (TextUtils.isEmpty(eventName) && TextUtils.isEmpty(pageName)) {
            Log.d(TAG, "onInvoke: No event or page name provided, aborting.");
            return;
        }

        JSONObject contextDataJSON = json.optJSONObject("context_data");
        // An absent or empty context_data leaves contextualMap null, and MobileCore then receives
        // that null.
        if (contextDataJSON != null && contextDataJSON.length() > 0) {
            Log.d(TAG, "onInvoke: Setting context data");
            Map<String, Object> contextData = new HashMap<>();

            // Get contextual data as Map
            Iterator<String> keys = contextDataJSON.keys();
            contextualMap = new HashMap<>();
            while (keys.hasNext()) {
                String currentKey = keys.next();
                // optString turns each value into text, so {"level": 3} becomes the entry "level"
                // with value "3", and a nested object becomes its JSON text.
                contextualMap.put(currentKey, contextDataJSON.optString(currentKey));
            }
        }

        // Matching is exact and case-sensitive, so any other command, such as "trackaction", is
        // logged and ignored.
        switch (command) {
            case "trackAction":
                if (TextUtils.isEmpty(eventName)) {
                    Log.d(TAG, "onInvoke: No event name provided for trackAction, aborting.");
                    break;
                }
                Log.d(TAG, "onInvoke: track Action sending");
                MobileCore.trackAction(eventName, contextualMap);
                break;

            case "trackState":
                if (TextUtils.isEmpty(pageName)) {
                    Log.d(TAG, "onInvoke: No page name provided for trackState, aborting.");
                    break;
                }
                Log.d(TAG, "onInvoke: track State sending");
                MobileCore.trackState(pageName, contextualMap);
                break;

            default:
                Log.d(TAG,
                        "onInvoke: Unknown commandName found (" + command + ") ignoring.");
                break;
        }
    }
}
