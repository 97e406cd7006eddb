package dashboard;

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
public final class HomeViewModelFactory implements fj.a_2
{
    public final fj.a_2<AppStateStore> storageProvider;
    public final fj.a_2<FeatureFlagStore> featureProvider;
    public final fj.a_2<PrivacyFlags> configProvider;
    public final fj.a_2<ConsentSettings> prefsProvider;
    public final fj.a_2<NumericStore> featureStorageProvider;
    public final fj.a_2<FenraLixManager> repoProvider;
    public final fj.a_2<TealiumManager> levelProvider;
    public final fj.a_2<DispatcherProvider> analyticsProvider;
    public final fj.a_2<RemoteApi> rewardsProvider;
    public final fj.a_2<ConnectivityMonitor> useCaseProvider;
    
    public HomeViewModelFactory(final fj.a_2<AppStateStore> storageProvider, final fj.a_2<FeatureFlagStore> featureProvider, final fj.a_2<PrivacyFlags> configProvider, final fj.a_2<ConsentSettings> prefsProvider, final fj.a_2<NumericStore> featureStorageProvider, final fj.a_2<FenraLixManager> repoProvider, final fj.a_2<TealiumManager> levelProvider, final fj.a_2<DispatcherProvider> analyticsProvider, final fj.a_2<RemoteApi> rewardsProvider, final fj.a_2<ConnectivityMonitor> useCaseProvider) {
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
        return new HomeViewModel((AppStateStore)this.storageProvider.get(), (FeatureFlagStore)this.featureProvider.get(), (PrivacyFlags)this.configProvider.get(), (ConsentSettings)this.prefsProvider.get(), (NumericStore)this.featureStorageProvider.get(), (FenraLixManager)this.repoProvider.get(), (TealiumManager)this.levelProvider.get(), (DispatcherProvider)this.analyticsProvider.get(), (RemoteApi)this.rewardsProvider.get(), (ConnectivityMonitor)this.useCaseProvider.get());
    }
}
