/*
 * Builds MainViewModel instances through the javax.inject Provider contract. It keeps one provider
 * for each constructor dependency. Each get call pulls a value from all four providers in
 * constructor order and returns a newly built view model.
 */
package app.ui.main2;

import app.preferences.ConsentSettings;
import app.repository.RemoteApi;
import app.sharelink.LoggerMechanismHolder;

import connectivity.ConnectivityMonitor;

import javax.inject.Provider;

public final class MainViewModelFactory implements Provider {
    public final Provider<RemoteApi> dataManagerProvider;
    public final Provider<ConnectivityMonitor> connectivityProvider;
    public final Provider<ConsentSettings> configurationStorageProvider;
    public final Provider<LoggerMechanismHolder> firebaseDynamicLinkProvider;

    public MainViewModelFactory(Provider<RemoteApi> dataManagerProvider, Provider<ConnectivityMonitor> connectivityProvider, Provider<ConsentSettings> configurationStorageProvider, Provider<LoggerMechanismHolder> firebaseDynamicLinkProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.connectivityProvider = connectivityProvider;
        this.configurationStorageProvider = configurationStorageProvider;
        this.firebaseDynamicLinkProvider = firebaseDynamicLinkProvider;
    }

    @Override
    public Object get() {
        RemoteApi a = dataManagerProvider.get();
        ConnectivityMonitor b = connectivityProvider.get();
        ConsentSettings c = configurationStorageProvider.get();
        LoggerMechanismHolder d = firebaseDynamicLinkProvider.get();
        return new MainViewModel(a, b, c, d);
    }
}
