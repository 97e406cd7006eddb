/*
 * Provider that always returns the same fixed authority string for data-transport events, shared
 * through InstanceHolder.
 */
package app.data;

import javax.inject.Provider;

public final class EventsAuthorityProvider implements Provider {

    @Override
    public Object get() {
        return "com.google.android.datatransport.events";
    }

    public static final class InstanceHolder {
        public static final EventsAuthorityProvider INSTANCE = new EventsAuthorityProvider();
    }
}
