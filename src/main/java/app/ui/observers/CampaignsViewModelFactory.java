/*
 * On each get(), asks the three providers for their values and builds a new CampaignsViewModel
 * from them. The constructor receives the RemoteApi, ConnectivityMonitor and ConsentSettings
 * values in that order, whatever the field holding each provider is called.
 */
package app.ui.observers;

import connectivity.ConnectivityMonitor;
import app.preferences.ConsentSettings;
import app.repository.RemoteApi;

import javax.inject.Provider;

public final class CampaignsViewModelFactory implements Provider {
    public final Provider<ConsentSettings> dispatcherProvider;

    public final Provider<ConnectivityMonitor> basketProvider;

    public final Provider<RemoteApi> repositoryProvider;

    @Override
    public Object get() {
        return new CampaignsViewModel(this.repositoryProvider.get(), this.basketProvider.get(), this.dispatcherProvider.get());
    }

    public CampaignsViewModelFactory(Provider<RemoteApi> provider, Provider<ConnectivityMonitor> provider2, Provider<ConsentSettings> provider3) {
        this.repositoryProvider = provider;
        this.basketProvider = provider2;
        this.dispatcherProvider = provider3;
    }
}
