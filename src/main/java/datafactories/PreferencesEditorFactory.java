/*
 * Returns an editor for the Tealium client's persistent data, asking the client provider again on
 * each get.
 */
package datafactories;

import android.content.SharedPreferences;

import datamodule.DataModule;

import java.util.Objects;

import javax.inject.Provider;

import tealium.dispatch.TealiumClient;

/**
 * The editor of the Tealium instance's persistent data, where the tracker keeps the visitor id.
 */
public final class PreferencesEditorFactory implements Provider<SharedPreferences.Editor> {
    public final DataModule module;
    public final Provider<TealiumClient> tealiumProvider;

    public PreferencesEditorFactory(DataModule module, Provider<TealiumClient> tealiumProvider) {
        this.module = module;
        this.tealiumProvider = tealiumProvider;
    }

    @Override
    public SharedPreferences.Editor get() {
        // This only checks that the module is present; the module is not used otherwise.
        Objects.requireNonNull(module);
        // Changes made through this editor take effect only after the caller commits or applies
        // them.
        return tealiumProvider.get().dataSources.persistentDataSources.edit();
    }
}
