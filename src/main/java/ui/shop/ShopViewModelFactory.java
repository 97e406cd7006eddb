/*
 * Injection provider that builds a ShopViewModel from five dependency providers. The constructor
 * only stores the providers. Each get() call asks every provider for an instance and creates a new
 * ShopViewModel, so this class caches nothing itself.
 */
package ui.shop;

import app.dispatch.DispatcherProvider;
import connectivity.ConnectivityMonitor;
import app.preferences.ConsentSettings;
import app.repository.RemoteApi;

import fenralix.FenraLixManager;

import javax.inject.Provider;

public final class ShopViewModelFactory implements Provider<ShopViewModel> {
    public final Provider<RemoteApi> repositoryProvider;
    public final Provider<ConnectivityMonitor> connectivityMonitorProvider;
    public final Provider<FenraLixManager> preferencesProvider;
    public final Provider<DispatcherProvider> analyticsProvider;
    public final Provider<ConsentSettings> dispatcherProvider;

    /**
     * The parameter order must match ShopViewModel's positional constructor, because get() passes
     * the providers' values in this same order.
     */
    public ShopViewModelFactory(Provider<RemoteApi> repositoryProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<FenraLixManager> preferencesProvider, Provider<DispatcherProvider> analyticsProvider, Provider<ConsentSettings> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public ShopViewModel get() {
        // Arguments follow the type parameters, not the field names: RemoteApi,
        // ConnectivityMonitor, FenraLixManager, DispatcherProvider, ConsentSettings.
        return new ShopViewModel(this.repositoryProvider.get(), this.connectivityMonitorProvider.get(), this.preferencesProvider.get(), this.analyticsProvider.get(), this.dispatcherProvider.get());
    }
}
