/*
 * Provider that builds a new HomeViewModel on each get call from four injected providers.
 * Dependencies are fetched only when get runs, not at construction, so each call picks up whatever
 * the providers supply at that moment.
 */
package app.home;

import app.preferences.AppStateStore;
import app.preferences.ConsentSettings;

import app.repository.RemoteApi;

import connectivity.ConnectivityMonitor;

import javax.inject.Provider;

public final class HomeViewModelFactory implements Provider {
    public final Provider<ConnectivityMonitor> connectivityProvider;
    public final Provider<ConsentSettings> configurationStorageProvider;
    public final Provider<RemoteApi> dataManagerProvider;
    public final Provider<AppStateStore> settingsStorageProvider;

    @Override
    public Object get() {
        // Argument order must match HomeViewModel's constructor: RemoteApi, ConnectivityMonitor,
        // AppStateStore, ConsentSettings.
        return new HomeViewModel(this.dataManagerProvider.get(), this.connectivityProvider.get(), this.settingsStorageProvider.get(), this.configurationStorageProvider.get());
    }

    /**
     * Parameters map by position to the data manager, connectivity, settings and configuration
     * providers.
     */
    public HomeViewModelFactory(Provider<RemoteApi> provider, Provider<ConnectivityMonitor> provider2, Provider<AppStateStore> provider3, Provider<ConsentSettings> provider4) {
        this.dataManagerProvider = provider;
        this.connectivityProvider = provider2;
        this.settingsStorageProvider = provider3;
        this.configurationStorageProvider = provider4;
    }
}
