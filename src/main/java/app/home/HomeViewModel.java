/*
 * View model for the home screen that keeps references to the two preference stores and an
 * observable holder for user details. The AppStateStore is read by click handlers such as
 * CameraPermissionClick through settingsStorage.isFirstRun. The RemoteApi and ConnectivityMonitor
 * go only to BaseViewModel.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import app.preferences.AppStateStore;
import app.preferences.ConsentSettings;

import app.repository.RemoteApi;

import connectivity.ConnectivityMonitor;

import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends BaseViewModel {
    public final ConsentSettings configurationStorage;
    public final AppStateStore settingsStorage;
    /**
     * Created empty, so observers get no value until something posts one.
     */
    public final MutableLiveData<UserDetailsDto> userDetails;

    public HomeViewModel(RemoteApi dataManager, ConnectivityMonitor connectivity, AppStateStore settingsStorageManager, ConsentSettings configurationStorageManager) {
        // Java needs super to run first, so the arguments reach BaseViewModel before they are
        // checked for null.
        super(dataManager, connectivity);
        // Each check throws NullPointerException naming the parameter, so a missing dependency
        // fails before any field is set.
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(connectivity, "connectivity");
        Intrinsics.checkNotNullParameter(settingsStorageManager, "settingsStorageManager");
        Intrinsics.checkNotNullParameter(configurationStorageManager, "configurationStorageManager");
        this.settingsStorage = settingsStorageManager;
        this.configurationStorage = configurationStorageManager;
        this.userDetails = new MutableLiveData<>();
    }
}
