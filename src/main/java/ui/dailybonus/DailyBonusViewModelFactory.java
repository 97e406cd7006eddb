/*
 * Dependency provider that builds a new DailyBonusViewModel on each get call. Each of the seven
 * dependencies is pulled from its own Provider at that moment, so nothing is resolved when the
 * factory itself is constructed.
 */
package ui.dailybonus;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.dispatch.DispatcherProvider;
import app.preferences.ConsentSettings;
import app.preferences.NumericStore;
import app.repository.RemoteApi;
import connectivity.ConnectivityMonitor;
import javax.inject.Provider;
import app.analytics.TealiumManager;

public final class DailyBonusViewModelFactory implements Provider {
    /**
     * Each field holds the provider passed at the same constructor position. The generic type, not
     * the field name, shows what it supplies.
     */
    public final Provider<RemoteApi> dailyBonusRepositoryProvider;
    public final Provider<ConnectivityMonitor> sessionProvider;
    public final Provider<DispatcherProvider> configProvider;
    public final Provider<TealiumManager> userProvider;
    public final Provider<ConsentSettings> rewardsProvider;
    public final Provider<NumericStore> eventsProvider;
    public final Provider<FirebaseAnalytics> analyticsProvider;

    /**
     * Providers are stored in the order given and read only inside get.
     */
    public DailyBonusViewModelFactory(
            Provider<RemoteApi> javaxProvider,
            Provider<ConnectivityMonitor> javaxProvider2,
            Provider<DispatcherProvider> javaxProvider3,
            Provider<TealiumManager> javaxProvider4,
            Provider<ConsentSettings> javaxProvider5,
            Provider<NumericStore> javaxProvider6,
            Provider<FirebaseAnalytics> javaxProvider7) {
        this.dailyBonusRepositoryProvider = javaxProvider;
        this.sessionProvider = javaxProvider2;
        this.configProvider = javaxProvider3;
        this.userProvider = javaxProvider4;
        this.rewardsProvider = javaxProvider5;
        this.eventsProvider = javaxProvider6;
        this.analyticsProvider = javaxProvider7;
    }

    @Override
    public Object get() {
        // The argument order must match DailyBonusViewModel's constructor. Each call returns a
        // fresh view model; whether the dependencies are shared between view models is up to the
        // providers.
        return new DailyBonusViewModel(this.dailyBonusRepositoryProvider.get(), this.sessionProvider.get(), this.configProvider.get(), this.userProvider.get(), this.rewardsProvider.get(), this.eventsProvider.get(), this.analyticsProvider.get());
    }
}
