/*
 * Supplies channel registration headers from the push manager. The map is empty unless d() holds
 * and feature 4 is enabled; otherwise it has two headers carrying the opted-in and
 * background-enabled flags as true/false strings.
 */
package app.push.bridge;

import com.urbanairship.push.PushManager;

import http.RequestSession;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RegistrationHeadersProvider implements RequestSession.HeadersProvider {
    public final PushManager pushManager;

    @Override
    public final Map getRegistrationHeaders() {
        PushManager manager = this.pushManager;

        if (!manager.d() || !manager.p.isEnabled(4)) {
            // Collections.emptyMap is immutable, so callers cannot add to this result.
            return Collections.emptyMap();
        }

        // A new mutable map is built on each call.
        Map headers = new HashMap();

        headers.put("X-UA-Channel-Opted-In", Boolean.toString(manager.r()));
        headers.put("X-UA-Channel-Background-Enabled", Boolean.toString(manager.s()));
        return headers;
    }

    public RegistrationHeadersProvider(PushManager pushManager) {
        this.pushManager = pushManager;
    }
}
