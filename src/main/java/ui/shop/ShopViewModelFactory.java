package ui.shop;

import app.dispatch.DispatcherProvider;
import connectivity.ConnectivityMonitor;
import app.preferences.ConsentSettings;
import app.repository.RemoteApi;

import fenralix.FenraLixManager;

import fj.a_2;

/**
 * Each get() builds a new ShopViewModel and asks every provider again.
 */
public final class ShopViewModelFactory implements a_2 {
    public final a_2<RemoteApi> repositoryProvider;
    public final a_2<ConnectivityMonitor> connectivityMonitorProvider;
    public final a_2<FenraLixManager> preferencesProvider;
    public final a_2<DispatcherProvider> analyticsProvider;
    public final a_2<ConsentSettings> dispatcherProvider;

    public ShopViewModelFactory(a_2<RemoteApi> repositoryProvider, a_2<ConnectivityMonitor> connectivityMonitorProvider, a_2<FenraLixManager> preferencesProvider, a_2<DispatcherProvider> analyticsProvider, a_2<ConsentSettings> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the type parameters, not the field names: RemoteApi,
        // ConnectivityMonitor, FenraLixManager, DispatcherProvider, ConsentSettings.
        return new ShopViewModel(this.repositoryProvider.get(), this.connectivityMonitorProvider.get(), this.preferencesProvider.get(), this.analyticsProvider.get(), this.dispatcherProvider.get());
    }
}
