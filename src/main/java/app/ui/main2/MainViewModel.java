/*
 * Holds the state of the main bring-a-friend flow. It keeps the consent settings and the link
 * helper it is given, plus three one-shot events for finishing, loading and navigating. The
 * mutable dynamicLink is null until something assigns it, and the share handler reads it.
 */
package app.ui.main2;

import app.base.BaseViewModel;
import app.preferences.ConsentSettings;
import app.repository.RemoteApi;
import app.sharelink.LoggerMechanismHolder;

import connectivity.ConnectivityMonitor;
import app.network.SingleLiveEvent;

import links.GeneratedLink;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class MainViewModel extends BaseViewModel {
    public final ConsentSettings configurationStorage;
    /**
     * These are Unit events, so only the firing matters and no payload is carried.
     */
    public final SingleLiveEvent<Unit> finishEvent = new SingleLiveEvent();
    public final LoggerMechanismHolder firebaseDynamicLink;
    /**
     * This stays null until a link is generated, and sharing does nothing while it is null.
     */
    public GeneratedLink dynamicLink;
    public final SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent();
    public final SingleLiveEvent<Unit> navigationEvent = new SingleLiveEvent();

    public MainViewModel(RemoteApi dataManager, ConnectivityMonitor connectivity, ConsentSettings configurationStorageManager, LoggerMechanismHolder firebaseDynamicLink) {
        // super runs before the checks below, so BaseViewModel receives the two arguments before
        // they are checked; the other two are checked before they are stored.
        super(dataManager, connectivity);
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(connectivity, "connectivity");
        Intrinsics.checkNotNullParameter(configurationStorageManager, "configurationStorageManager");
        Intrinsics.checkNotNullParameter(firebaseDynamicLink, "firebaseDynamicLink");
        this.configurationStorage = configurationStorageManager;
        this.firebaseDynamicLink = firebaseDynamicLink;
    }
}
