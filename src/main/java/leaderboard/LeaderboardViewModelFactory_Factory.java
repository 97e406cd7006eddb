/*
 * Provider that builds a fresh LeaderboardViewModel on every get call from the three providers it
 * holds.
 */
package leaderboard;

import app.leaderboard.LeaderboardViewModel;
import app.preferences.ConsentSettings;
import app.repository.RemoteApi;

import connectivity.ConnectivityMonitor;

import javax.inject.Provider;

/**
 * Builds a new leaderboard view model on each call.
 */
public final class LeaderboardViewModelFactory_Factory implements Provider<LeaderboardViewModel> {
    public final Provider<RemoteApi> remoteApiProvider;
    public final Provider<ConnectivityMonitor> connectivityProvider;
    public final Provider<ConsentSettings> settingsProvider;

    /**
     * The providers are stored without being resolved, so dependencies are fetched only when get
     * runs.
     */
    public LeaderboardViewModelFactory_Factory(Provider<RemoteApi> remoteApiProvider, Provider<ConnectivityMonitor> connectivityProvider, Provider<ConsentSettings> settingsProvider) {
        this.remoteApiProvider = remoteApiProvider;
        this.connectivityProvider = connectivityProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public LeaderboardViewModel get() {
        // Each call asks all three providers again, so the view model gets whatever they return at
        // that moment; nothing is cached here.
        return new LeaderboardViewModel(remoteApiProvider.get(), connectivityProvider.get(), settingsProvider.get());
    }
}
