/*
 * Holds login screen state as four Boolean LiveData flags and builds a coroutine context that
 * joins ErrorHandler with the IO dispatcher. Work launched in that context runs off the main
 * thread, and any uncaught failure there posts false to showLoading and true to showError through
 * the handler. onPostLoginCallsSuccess posts true to loginSuccess. The remote API and connectivity
 * monitor go to BaseViewModel; the other three dependencies are kept as fields.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.login2.PostLoginCallsUseCase;
import connectivity.ConnectivityMonitor;
import app.preferences.ConsentSettings;
import app.repository.RemoteApi;
import fenralix.FenraLixManager;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends BaseViewModel {
    public final ConsentSettings configurationStorageManager;
    public final FenraLixManager fenraLixManager;
    /**
     * Despite the name this is a CoroutineContext, not a scope: the error handler plus
     * Dispatchers.IO, to be used when launching work.
     */
    public final kotlin.coroutines.CoroutineContext coroutineScope;
    public final PostLoginCallsUseCase postLoginCallsUseCase;
    /**
     * Every flag starts with no value until something is posted, so observers see nothing before
     * the first post.
     */
    public final MutableLiveData<Boolean> loginSuccess;
    public final MutableLiveData<Boolean> showContent;
    public final MutableLiveData<Boolean> showError;
    public final MutableLiveData<Boolean> showLoading;

    public LoginViewModel(RemoteApi dataManager, ConnectivityMonitor connectivity, FenraLixManager fenraLixManager, PostLoginCallsUseCase postLoginCallsUseCase, ConsentSettings configurationStorageManager) {
        super(dataManager, connectivity);
        // Java needs the super call first, so these checks run after BaseViewModel's constructor
        // has already received the first two arguments.
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(connectivity, "connectivity");
        Intrinsics.checkNotNullParameter(fenraLixManager, "fenraLixManager");
        Intrinsics.checkNotNullParameter(postLoginCallsUseCase, "postLoginCallsUseCase");
        Intrinsics.checkNotNullParameter(configurationStorageManager, "configurationStorageManager");
        this.fenraLixManager = fenraLixManager;
        this.postLoginCallsUseCase = postLoginCallsUseCase;
        this.configurationStorageManager = configurationStorageManager;
        this.loginSuccess = new MutableLiveData<>();
        this.showError = new MutableLiveData<>();
        this.showLoading = new MutableLiveData<>();
        this.showContent = new MutableLiveData<>();
        // Built after the LiveData fields, so ErrorHandler, which receives this view model before
        // the constructor ends, always finds showLoading and showError set.
        this.coroutineScope = new ErrorHandler(CoroutineExceptionHandler.Key, this).plus(Dispatchers.getIO());
    }

    /**
     * Called when the post-login calls are done: the screen goes on to the dashboard.
     */
    public void onPostLoginCallsSuccess() {
        // postValue lets this run from the IO thread the post-login work may finish on.
        loginSuccess.postValue(true);
    }
}
