package app.home;

import app.preferences.AppStateStore;
import app.preferences.ConsentSettings;

import app.repository.RemoteApi;

import connectivity.ConnectivityMonitor;

import fj.a_2;

public final class HomeViewModelFactory implements a_2 {
    public final a_2<ConnectivityMonitor> connectivityProvider;
    public final a_2<ConsentSettings> configurationStorageProvider;
    public final a_2<RemoteApi> dataManagerProvider;
    public final a_2<AppStateStore> settingsStorageProvider;

    @Override
    public Object get() {
        // Each call builds a new HomeViewModel from fresh provider values. The argument order must
        // follow the HomeViewModel constructor.
        return new HomeViewModel(this.dataManagerProvider.get(), this.connectivityProvider.get(), this.settingsStorageProvider.get(), this.configurationStorageProvider.get());
    }

    /**
     * Parameters come in constructor order: data manager, connectivity, settings, configuration.
     */
    public HomeViewModelFactory(a_2<RemoteApi> provider, a_2<ConnectivityMonitor> provider2, a_2<AppStateStore> provider3, a_2<ConsentSettings> provider4) {
        this.dataManagerProvider = provider;
        this.connectivityProvider = provider2;
        this.settingsStorageProvider = provider3;
        this.configurationStorageProvider = provider4;
    }
}
