/*
 * ViewModel base that holds the remote API, the connectivity monitor and three observable values
 * for screens. Subclasses pass request failures to handleAuthError, which turns any 401-style
 * failure into a one-shot session-expired event for the screen to observe.
 */
package app.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import network.ApiErrorInfo;
import connectivity.ConnectivityMonitor;
import app.network.SingleLiveEvent;
import app.remote.UnexpectedException;
import app.repository.RemoteApi;

import retrofit2.HttpException;

public abstract class BaseViewModel extends ViewModel {

    public final RemoteApi repository;
    public final ConnectivityMonitor connectivityMonitor;
    /**
     * Both LiveData flags hold no value until a subclass sets one.
     */
    public final MutableLiveData<Boolean> progressVisible;
    public final MutableLiveData<Boolean> loading;
    public final SingleLiveEvent<Boolean> sessionExpiredEvent;

    public BaseViewModel(RemoteApi repository, ConnectivityMonitor connectivityMonitor) {
        super();

        this.repository = repository;
        this.connectivityMonitor = connectivityMonitor;
        progressVisible = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        sessionExpiredEvent = new SingleLiveEvent<>();
    }

    public boolean isConnected() {
        return connectivityMonitor.isConnected();
    }

    public final boolean handleAuthError(Throwable throwable) {
        // Three forms count as unauthorized: an HttpException with code 401, an
        // UnexpectedException whose status is 401, or an ApiErrorInfo reporting isUnauthorized. A
        // 500 HttpException or a null throwable fails every test and yields false.
        boolean isUnauthorized = (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) || (throwable instanceof UnexpectedException && ((UnexpectedException) throwable).status == 401) || (throwable instanceof ApiErrorInfo && ((ApiErrorInfo) throwable).isUnauthorized());

        if (isUnauthorized) {
            // postValue allows the call from background threads; the returned flag tells the
            // caller whether the error was handled as an expired session.
            sessionExpiredEvent.postValue(Boolean.TRUE);
        }

        return isUnauthorized;
    }
}
