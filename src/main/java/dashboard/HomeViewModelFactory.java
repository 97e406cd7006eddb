package dashboard;

import javax.inject.Provider;

import app.analytics.TealiumManager;
import app.dispatch.DispatcherProvider;
import app.preferences.AppStateStore;
import app.preferences.ConsentSettings;
import app.preferences.FeatureFlagStore;
import app.preferences.NumericStore;
import app.preferences.PrivacyFlags;
import app.repository.RemoteApi;
import connectivity.ConnectivityMonitor;
import fenralix.FenraLixManager;

/**
 * Each get() builds a new HomeViewModel, pulling every dependency from its provider at that
 * moment. Field names do not match the types they hold, so the constructor argument order is what
 * counts.
 */
public final class HomeViewModelFactory implements Provider
{
    public final Provider<AppStateStore> storageProvider;
    public final Provider<FeatureFlagStore> featureProvider;
    public final Provider<PrivacyFlags> configProvider;
    public final Provider<ConsentSettings> prefsProvider;
    public final Provider<NumericStore> featureStorageProvider;
    public final Provider<FenraLixManager> repoProvider;
    public final Provider<TealiumManager> levelProvider;
    public final Provider<DispatcherProvider> analyticsProvider;
    public final Provider<RemoteApi> rewardsProvider;
    public final Provider<ConnectivityMonitor> useCaseProvider;
    
    public HomeViewModelFactory(final Provider<AppStateStore> storageProvider, final Provider<FeatureFlagStore> featureProvider, final Provider<PrivacyFlags> configProvider, final Provider<ConsentSettings> prefsProvider, final Provider<NumericStore> featureStorageProvider, final Provider<FenraLixManager> repoProvider, final Provider<TealiumManager> levelProvider, final Provider<DispatcherProvider> analyticsProvider, final Provider<RemoteApi> rewardsProvider, final Provider<ConnectivityMonitor> useCaseProvider) {
        this.storageProvider = storageProvider;
        this.featureProvider = featureProvider;
        this.configProvider = configProvider;
        this.prefsProvider = prefsProvider;
        this.featureStorageProvider = featureStorageProvider;
        this.repoProvider = repoProvider;
        this.levelProvider = levelProvider;
        this.analyticsProvider = analyticsProvider;
        this.rewardsProvider = rewardsProvider;
        this.useCaseProvider = useCaseProvider;
    }
    
    @Override
    public Object get() {
        // The casts and their order must match HomeViewModel's constructor exactly. Swapping two
        // providers of different types fails with ClassCastException here.
        return new DashboardViewModel((AppStateStore)this.storageProvider.get(), (FeatureFlagStore)this.featureProvider.get(), (PrivacyFlags)this.configProvider.get(), (ConsentSettings)this.prefsProvider.get(), (NumericStore)this.featureStorageProvider.get(), (FenraLixManager)this.repoProvider.get(), (TealiumManager)this.levelProvider.get(), (DispatcherProvider)this.analyticsProvider.get(), (RemoteApi)this.rewardsProvider.get(), (ConnectivityMonitor)this.useCaseProvider.get());
    }
}
