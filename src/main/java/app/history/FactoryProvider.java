/*
 * Supplies a newly built view model on every get call. A flag of 0 gives a CodeHistoryViewModel,
 * and any other value gives a ProfileViewModel. Both branches read a RemoteApi, a
 * ConnectivityMonitor and a ConsentSettings from the three wrapped providers in that order.
 * Callers must pass providers of exactly those types in that order, or the casts in get throw
 * ClassCastException.
 */
package app.history;

import connectivity.ConnectivityMonitor;
import app.preferences.ConsentSettings;
import app.profile.ProfileViewModel;
import app.repository.RemoteApi;

public final class FactoryProvider implements javax.inject.Provider {

    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;
    public final int flag;

    // flag selects which view model is built from the same three dependencies
    @Override
    public Object get() {
        switch (flag) {
            case 0:

                // Each call to get asks the wrapped providers again, so their own scoping decides
                // whether two view models share these dependencies.
                RemoteApi remoteApi = (RemoteApi) this.first.get();
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.second.get();
                ConsentSettings consentSettings = (ConsentSettings) this.third.get();

                return new CodeHistoryViewModel(remoteApi,
                        connectivityMonitor,
                        consentSettings);
            default:
                RemoteApi profileRemoteApi = (RemoteApi) this.first.get();
                ConnectivityMonitor profileConnectivityMonitor = (ConnectivityMonitor) this.second.get();
                ConsentSettings profileConsentSettings = (ConsentSettings) this.third.get();
                return new ProfileViewModel(profileRemoteApi,
                        profileConnectivityMonitor,
                        profileConsentSettings);
        }
    }

    /**
     * Only the flag value matters here: 0 gives the history model, and every other integer falls
     * to the profile branch.
     */
    public FactoryProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int flag) {
            this.flag = flag;
            this.first = firstProvider;
            this.second = secondProvider;
            this.third = thirdProvider;
    }

}
