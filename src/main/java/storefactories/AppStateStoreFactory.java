/*
 * Provides the AppStateStore by returning the AppPreferences that storeProvider gives. The
 * app-state store and those preferences are therefore the same object.
 */
package storefactories;

import app.preferences.AppStateStore;
import app.storage.AppPreferences;

import java.util.Objects;

import javax.inject.Provider;

import prefsmodule.SharedPreferencesModule;

/**
 * Hands out the app preferences as the app-state store.
 */
public final class AppStateStoreFactory implements Provider<AppStateStore> {
    public final SharedPreferencesModule module;
    public final Provider<AppPreferences> storeProvider;

    public AppStateStoreFactory(SharedPreferencesModule module, Provider<AppPreferences> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    @Override
    public AppStateStore get() {
        // Throws NullPointerException when built with a null module. The result comes from
        // storeProvider alone and is not wrapped or copied here.
        Objects.requireNonNull(module);
        return storeProvider.get();
    }
}
