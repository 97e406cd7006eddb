/*
 * Provides the FeatureFlagStore by returning the AppPreferences that storeProvider gives. Feature
 * flags are therefore read and written through that same preferences object.
 */
package storefactories;

import app.preferences.FeatureFlagStore;
import app.storage.AppPreferences;

import java.util.Objects;

import javax.inject.Provider;

import prefsmodule.SharedPreferencesModule;

/**
 * Hands out the app preferences as the feature-flag store.
 */
public final class FeatureFlagStoreFactory implements Provider<FeatureFlagStore> {
    public final SharedPreferencesModule module;
    public final Provider<AppPreferences> storeProvider;

    public FeatureFlagStoreFactory(SharedPreferencesModule module, Provider<AppPreferences> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    @Override
    public FeatureFlagStore get() {
        // Throws NullPointerException when built with a null module. The result comes from
        // storeProvider alone and is not wrapped or copied here.
        Objects.requireNonNull(module);
        return storeProvider.get();
    }
}
