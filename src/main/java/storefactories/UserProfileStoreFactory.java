/*
 * Provides the UserProfileStore by returning the DxlTokenStorage that storeProvider gives. Profile
 * data therefore shares the object that holds the DXL tokens.
 */
package storefactories;

import app.preferences.UserProfileStore;
import app.storage.DxlTokenStorage;

import java.util.Objects;

import javax.inject.Provider;

import prefsmodule.SharedPreferencesModule;

/**
 * Hands out the DXL token storage as the user-profile store.
 */
public final class UserProfileStoreFactory implements Provider<UserProfileStore> {
    public final SharedPreferencesModule module;
    public final Provider<DxlTokenStorage> storeProvider;

    public UserProfileStoreFactory(SharedPreferencesModule module, Provider<DxlTokenStorage> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    @Override
    public UserProfileStore get() {
        // Throws NullPointerException when built with a null module. The result comes from
        // storeProvider alone and is not wrapped or copied here.
        Objects.requireNonNull(module);
        return storeProvider.get();
    }
}
