/*
 * Provider that builds a TealiumTracker from three injected providers: the client, the application
 * and the preferences editor.
 */
package app.tealium;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import tealium.dispatch.TealiumClient;

public final class TealiumTracker_Factory implements Provider {
    public final Provider<TealiumClient> tealiumProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<SharedPreferences.Editor> editorProvider;

    public TealiumTracker_Factory(final Provider<TealiumClient> tealiumProvider,
                                  final Provider<Application> applicationProvider,
                                  final Provider<SharedPreferences.Editor> editorProvider) {
        this.tealiumProvider = tealiumProvider;
        this.applicationProvider = applicationProvider;
        this.editorProvider = editorProvider;
    }

    @Override
    public Object get() {
        // Each get() resolves all three providers again and constructs a new tracker. That
        // constructor registers another AdobeAnalyticsRemoteCommand with the client, so repeated
        // calls register repeated commands.
        return new TealiumTracker(tealiumProvider.get(),
                applicationProvider.get(),
                editorProvider.get());
    }
}
