/*
 * Holds the profile screen's state. On top of the base view model, which gets the remote API and
 * connectivity monitor, it keeps the consent settings. It also exposes LiveData fields for
 * avatars, the loading and saved flags, the username and the user profile.
 */
package app.profile;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import connectivity.ConnectivityMonitor;
import app.preferences.ConsentSettings;
import app.repository.RemoteApi;

import gr.ixvoza.cu.network.model.objects.user.AvatarDto;
import gr.ixvoza.cu.network.model.objects.user.UserProfileDto;

import java.util.List;

    public final class ProfileViewModel extends BaseViewModel {
        public final ConsentSettings configurationStorage;
        public final MutableLiveData<List<AvatarDto>> avatarsLiveData;
        public final MutableLiveData<Boolean> isLoadingLiveData;
        public final MutableLiveData<Boolean> isSavedLiveData;
        public final MutableLiveData<String> usernameLiveData;
        public final MutableLiveData<UserProfileDto> userProfileLiveData;

        public ProfileViewModel(RemoteApi dataManager, ConnectivityMonitor connectivity, ConsentSettings configurationStorageManager) {
            super(dataManager, connectivity);
            this.configurationStorage = configurationStorageManager;
            // Each LiveData starts with no value, so observers receive nothing until a value is
            // first set or posted.
            this.usernameLiveData = new MutableLiveData<>();
            this.userProfileLiveData = new MutableLiveData<>();
            this.isLoadingLiveData = new MutableLiveData<>();
            this.avatarsLiveData = new MutableLiveData<>();
            this.isSavedLiveData = new MutableLiveData<>();
        }
    }
