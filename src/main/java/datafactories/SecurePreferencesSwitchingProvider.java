/*
 * Serves two bindings from one class, chosen by id. The source provider supplies the application
 * for id 0 and the app preferences for any other id.
 */
package datafactories;

import android.app.Application;

import app.storage.AppPreferences;

import datamodule.DataModule;

import java.util.Objects;

import javax.inject.Provider;

import prefsmodule.SharedPreferencesModule;

import tealium.dispatch.TealiumClient;

/**
 * Two bindings chosen by id: 0 the Tealium instance of the application, 1 the app preferences as
 * the privacy flags.
 */
public final class SecurePreferencesSwitchingProvider implements Provider {
    public final Object module;
    public final Provider sourceProvider;
    public final int id;

    public SecurePreferencesSwitchingProvider(Object module, Provider sourceProvider, int id) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        if (id == 0) {
            Objects.requireNonNull((DataModule) module);
            // Each get calls createInstance again, and nothing here keeps the result.
            return TealiumClient.createInstance((Application) sourceProvider.get());
        }
        Objects.requireNonNull((SharedPreferencesModule) module);
        // The cast only checks the type; the preferences object is returned just as its provider
        // made it.
        return (AppPreferences) sourceProvider.get();
    }
}
