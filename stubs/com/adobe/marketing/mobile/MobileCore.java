package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A stand-in for Adobe Experience Platform MobileCore (not served on Maven Central): tracked
 * actions and states are kept in order as "action:name" / "state:name" with their context data.
 */
public final class MobileCore {
    public static final List<String> tracked = new ArrayList<>();
    public static final List<Map<String, String>> contextData = new ArrayList<>();

    public static void trackAction(String action, Map<String, String> data) {
        tracked.add("action:" + action);
        contextData.add(data);
    }

    public static void trackState(String state, Map<String, String> data) {
        tracked.add("state:" + state);
        contextData.add(data);
    }
}
