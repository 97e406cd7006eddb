/*
 * Holds the state behind the add-number screen: the OTP request collaborators and the observable
 * fields that AddNumberClick writes to when the user submits a number.
 */
package app.login.otp;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.otp.OtpErrorMapper;
import app.otp.OtpErrorModel;
import app.repository.RemoteApi;
import kotlin.jvm.internal.Intrinsics;
import connectivity.ConnectivityMonitor;
import app.network.SingleLiveEvent;

public final class AddNumberViewModel extends BaseViewModel {
    public final OtpErrorMapper requestOtpErrorTransformer;
    public final RequestOtpUseCase requestOtpUseCase;
    /**
     * AddNumberClick uses this to accept or reject the typed number before any request is
     * launched.
     */
    public final MobileNumberValidator mobileNumberValidator;
    /**
     * Receives an OtpErrorModel in the offline and invalid-number cases.
     */
    public final MutableLiveData<OtpErrorModel> errorMessage;
    public final SingleLiveEvent<Object> navigationEvent;
    public final SingleLiveEvent<Object> resetEvent;
    public final SingleLiveEvent<String> pendingNumber;
    /**
     * Set to true by AddNumberClick just before the OTP request coroutine is launched.
     */
    public final MutableLiveData<Boolean> loadingState;

    public AddNumberViewModel(RemoteApi dataManager, ConnectivityMonitor connectivity,
            OtpErrorMapper requestOtpErrorTransformer, RequestOtpUseCase requestOtpUseCase,
            MobileNumberValidator mobileNumberValidator) {
        // The base class gets dataManager and connectivity before the null checks below run.
        // isConnected, which the click handler calls, is inherited from it.
        super(dataManager, connectivity);
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(connectivity, "connectivity");
        Intrinsics.checkNotNullParameter(requestOtpErrorTransformer, "requestOtpErrorTransformer");
        Intrinsics.checkNotNullParameter(requestOtpUseCase, "requestOtpUseCase");
        Intrinsics.checkNotNullParameter(mobileNumberValidator, "mobileNumberValidator");
        this.requestOtpErrorTransformer = requestOtpErrorTransformer;
        this.requestOtpUseCase = requestOtpUseCase;
        this.mobileNumberValidator = mobileNumberValidator;
        // Every observable is created here for each instance, so the final fields are non-null
        // before any observer can attach.
        errorMessage = new MutableLiveData<>();
        navigationEvent = new SingleLiveEvent<>();
        resetEvent = new SingleLiveEvent<>();
        pendingNumber = new SingleLiveEvent<>();
        loadingState = new MutableLiveData<>();
    }
}
