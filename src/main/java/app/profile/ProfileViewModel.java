package app.profile;

import androidx.lifecycle.z_2;

import app.base.BaseViewModel;
import connectivity.ConnectivityMonitor;
import app.preferences.ConsentSettings;
import app.repository.RemoteApi;

import gr.ixvoza.cu.network.model.objects.user.AvatarDto;
import gr.ixvoza.cu.network.model.objects.user.UserProfileDto;

import java.util.List;

    public final class ProfileViewModel extends BaseViewModel {
        public final ConsentSettings configurationStorage;
        public final z_2<List<AvatarDto>> avatarsLiveData;
        public final z_2<Boolean> isLoadingLiveData;
        public final z_2<Boolean> isSavedLiveData;
        public final z_2<String> usernameLiveData;
        public final z_2<UserProfileDto> userProfileLiveData;

        /**
         * All five holders are created empty here and none is given an initial value, so observers
         * receive nothing until another part of the code sets them.
         */
        public ProfileViewModel(RemoteApi dataManager, ConnectivityMonitor connectivity, ConsentSettings configurationStorageManager) {
            super(dataManager, connectivity);
            this.configurationStorage = configurationStorageManager;
            this.usernameLiveData = new z_2<>();
            this.userProfileLiveData = new z_2<>();
            this.isLoadingLiveData = new z_2<>();
            this.avatarsLiveData = new z_2<>();
            this.isSavedLiveData = new z_2<>();
        }
    }
