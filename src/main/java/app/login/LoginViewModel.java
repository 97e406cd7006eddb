package app.login;

import androidx.lifecycle.z_2;

import app.base.BaseViewModel;
import app.login2.PostLoginCallsUseCase;
import connectivity.ConnectivityMonitor;
import app.preferences.ConsentSettings;
import app.repository.RemoteApi;
import fenralix.FenraLixManager;

import app.coroutines.a0_2;
import app.coroutines.p0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Login screen state lives in four observable Boolean flags. A failure in this view model's
 * coroutine scope turns loading off and error on.
 */
public final class LoginViewModel extends BaseViewModel {
    public final ConsentSettings configurationStorageManager;
    public final FenraLixManager fenraLixManager;
    public final kj.f_2 coroutineScope;
    public final PostLoginCallsUseCase postLoginCallsUseCase;
    public final z_2<Boolean> loginSuccess;
    public final z_2<Boolean> showContent;
    public final z_2<Boolean> showError;
    public final z_2<Boolean> showLoading;

    public LoginViewModel(RemoteApi dataManager, ConnectivityMonitor connectivity, FenraLixManager fenraLixManager, PostLoginCallsUseCase postLoginCallsUseCase, ConsentSettings configurationStorageManager) {
        super(dataManager, connectivity);
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(connectivity, "connectivity");
        Intrinsics.checkNotNullParameter(fenraLixManager, "fenraLixManager");
        Intrinsics.checkNotNullParameter(postLoginCallsUseCase, "postLoginCallsUseCase");
        Intrinsics.checkNotNullParameter(configurationStorageManager, "configurationStorageManager");
        this.fenraLixManager = fenraLixManager;
        this.postLoginCallsUseCase = postLoginCallsUseCase;
        this.configurationStorageManager = configurationStorageManager;
        this.loginSuccess = new z_2<>();
        this.showError = new z_2<>();
        this.showLoading = new z_2<>();
        this.showContent = new z_2<>();
        // Built last, after the flags are assigned. The scope carries an ErrorHandler bound to
        // this view model, so uncaught coroutine failures reach showLoading and showError.
        this.coroutineScope = new ErrorHandler(a0_2.a_2.a, this).w(p0_2.c);
    }
}
