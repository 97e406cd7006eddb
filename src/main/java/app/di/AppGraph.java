/*
 * Declares the application graph's provider methods and layers default aliases over them, so each
 * alias returns whatever its provider returns at the moment it is called, with no caching here.
 * Only eventBus differs: it goes to EventBus.getDefault(), the library's process-wide default bus,
 * not to a provider.
 */
package app.di;

import android.location.LocationManager;
import android.net.NetworkRequest;

import app.analytics.TealiumManager;
import app.preferences.AppStateStore;
import app.preferences.ConsentSettings;
import app.preferences.FeatureFlagStore;
import app.preferences.IdentifierSetter;
import app.preferences.NamedValueStore;
import app.preferences.NumericStore;
import app.preferences.PrivacyFlags;
import app.remote.api.CuApi;
import app.repository.RemoteApi;
import app.viewmodel.ViewModelStoreProvider;

import connectivity.ConnectivityMonitor;

import gr.ixvoza.cu.cu_vr.utils.lifecycle.LifecycleListener;

import org.greenrobot.eventbus.EventBus;

/**
 * The application graph (built by AppComponent). Callers reach it under three sets of names: the
 * provideX methods AppComponent implements, and the shorter and getX names below, which hand out
 * the same objects.
 */
public interface AppGraph {
    /**
     * The one registration entry; inject forwards to it unchanged.
     */
    void onLifecycleRegistered(LifecycleListener listener);

    ViewModelStoreProvider provideViewModelFactory();

    IdentifierSetter provideDeviceInfoRepository();

    PrivacyFlags provideUserProfile();

    RemoteApi provideCache();

    TealiumManager provideAccount();

    AppStateStore provideRepository();

    CuApi provideSessionManager();

    Object provideNetworkMonitor();

    NumericStore provideSharedPrefs();

    ConsentSettings provideDeviceInfo();

    NamedValueStore provideLocationProvider();

    LocationManager provideLocationManager();

    ConnectivityMonitor providePreferences();

    FeatureFlagStore provideDispatchers();

    NetworkRequest provideDispatcherPrefs();

    // The coroutine dispatchers, handed to fragments as their dpProvider.
    app.dispatch.DispatcherProvider dpProvider();

    // The application's bus, installed as the default one at start.
    default EventBus eventBus() {
        // getDefault returns the same lazily created static instance on every call, so every
        // caller of eventBus and getEventBus shares one bus.
        return EventBus.getDefault();
    }

    default TealiumManager tealiumManager() {
        return provideAccount();
    }

    /**
     * remoteApi, repository and getRemoteApi all end in provideCache, so they return whatever
     * RemoteApi an implementation hands out there.
     */
    default RemoteApi remoteApi() {
        return provideCache();
    }

    default RemoteApi repository() {
        return provideCache();
    }

    default ConnectivityMonitor connectivityMonitor() {
        return providePreferences();
    }

    default ViewModelStoreProvider viewModelStoreProvider() {
        return provideViewModelFactory();
    }

    default void inject(LifecycleListener listener) {
        onLifecycleRegistered(listener);
    }

    /**
     * Goes through eventBus() rather than straight to EventBus, so an implementation overriding
     * eventBus changes this too; the other getX methods call their provider directly, so
     * overriding tealiumManager or connectivityMonitor does not reach getTealiumManager or
     * getConnectivityMonitor.
     */
    default EventBus getEventBus() {
        return eventBus();
    }

    default TealiumManager getTealiumManager() {
        return provideAccount();
    }

    default RemoteApi getRemoteApi() {
        return provideCache();
    }

    default ConnectivityMonitor getConnectivityMonitor() {
        return providePreferences();
    }

    default ViewModelStoreProvider getViewModelStoreProvider() {
        return provideViewModelFactory();
    }

    /**
     * getCuApi and the getters below it have no short-name twin; each is a single provider call.
     */
    default CuApi getCuApi() {
        return provideSessionManager();
    }

    default AppStateStore getAppStateStore() {
        return provideRepository();
    }

    default FeatureFlagStore getFeatureFlagStore() {
        return provideDispatchers();
    }

    default PrivacyFlags getPrivacyFlags() {
        return provideUserProfile();
    }

    default ConsentSettings getConsentSettings() {
        return provideDeviceInfo();
    }
}
