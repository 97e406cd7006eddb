/*
 * Holds the state for the OTP screen: the use cases and error mappers given at construction, and
 * the observable fields written by the OTP click handlers and OtpErrorHandler. Click handlers fire
 * resetEvent, set loadingState and report offline or invalid input through errorMessage.
 * OtpErrorHandler clears loadingState and routes coroutine failures to errorMessage,
 * navigationEvent, errorTextEvent, systemEvent or errorCodeEvent.
 */
package app.login.otp;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import gr.ixvoza.cu.network.model.objects.system.SystemDto;
import app.login2.LoginFlowUseCase;
import app.login2.PostLoginCallsUseCase;
import app.otp.OtpErrorCatalog;
import app.otp.OtpErrorMapper;
import app.otp.OtpErrorModel;
import app.repository.RemoteApi;
import kotlin.jvm.internal.Intrinsics;
import connectivity.ConnectivityMonitor;
import app.network.SingleLiveEvent;

public final class OtpViewModel extends BaseViewModel {
    public final PostLoginCallsUseCase postLoginCallsUseCase;
    public final LoginFlowUseCase loginFlowUseCase;
    /**
     * OtpErrorHandler null-checks this catalog when it handles a ServerException.
     */
    public final OtpErrorCatalog otpAuthOtpErrorTransformer;
    public final OtpErrorMapper requestOtpErrorTransformer;
    public final RequestOtpUseCase requestOtpUseCase;
    /**
     * ResendOtpClick re-validates the stored msisdn with this before requesting a new code.
     */
    public final MobileNumberValidator mobileNumberValidator;
    /**
     * Carries OtpErrorModel values for offline, invalid-number, server-side, validation and
     * NotCuUserException failures.
     */
    public final MutableLiveData<OtpErrorModel> errorMessage;
    /**
     * OtpErrorHandler posts null here for ConnectionException and NetworkException.
     */
    public final SingleLiveEvent<Object> navigationEvent;
    public final SingleLiveEvent<Object> resetEvent;
    /**
     * The click handlers set this to true before launching a request; OtpErrorHandler sets it to
     * false on failure.
     */
    public final MutableLiveData<Boolean> loadingState;
    public final SingleLiveEvent<Object> otpSentEvent;
    public final MutableLiveData<Boolean> verifyingState;
    /**
     * Receives a bare string resource id, not an OtpErrorModel, for exceptions OtpErrorHandler
     * does not recognise.
     */
    public final SingleLiveEvent<Integer> errorCodeEvent;
    /**
     * Receives the errorMessage text of an ApiException.
     */
    public final SingleLiveEvent<String> errorTextEvent;
    /**
     * Receives the SystemDto carried by a ServiceException.
     */
    public final SingleLiveEvent<SystemDto> systemEvent;
    public final SingleLiveEvent<String> tokenEvent;

    public OtpViewModel(RemoteApi dataManager, ConnectivityMonitor connectivity,
            PostLoginCallsUseCase postLoginCallsUseCase, LoginFlowUseCase loginFlowUseCase,
            OtpErrorCatalog otpAuthOtpErrorTransformer, OtpErrorMapper requestOtpErrorTransformer,
            RequestOtpUseCase requestOtpUseCase, MobileNumberValidator mobileNumberValidator) {
        // As in AddNumberViewModel, the base class receives dataManager and connectivity, and
        // isConnected is inherited from it.
        super(dataManager, connectivity);
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(connectivity, "connectivity");
        Intrinsics.checkNotNullParameter(postLoginCallsUseCase, "postLoginCallsUseCase");
        Intrinsics.checkNotNullParameter(loginFlowUseCase, "loginFlowUseCase");
        Intrinsics.checkNotNullParameter(otpAuthOtpErrorTransformer, "otpAuthOtpErrorTransformer");
        Intrinsics.checkNotNullParameter(requestOtpErrorTransformer, "requestOtpErrorTransformer");
        Intrinsics.checkNotNullParameter(requestOtpUseCase, "requestOtpUseCase");
        Intrinsics.checkNotNullParameter(mobileNumberValidator, "mobileNumberValidator");
        this.postLoginCallsUseCase = postLoginCallsUseCase;
        this.loginFlowUseCase = loginFlowUseCase;
        this.otpAuthOtpErrorTransformer = otpAuthOtpErrorTransformer;
        this.requestOtpErrorTransformer = requestOtpErrorTransformer;
        this.requestOtpUseCase = requestOtpUseCase;
        this.mobileNumberValidator = mobileNumberValidator;
        // All observables are created per instance here, so the final fields are non-null before
        // any handler or error path can use them.
        errorMessage = new MutableLiveData<>();
        navigationEvent = new SingleLiveEvent<>();
        resetEvent = new SingleLiveEvent<>();
        loadingState = new MutableLiveData<>();
        otpSentEvent = new SingleLiveEvent<>();
        verifyingState = new MutableLiveData<>();
        errorCodeEvent = new SingleLiveEvent<>();
        errorTextEvent = new SingleLiveEvent<>();
        systemEvent = new SingleLiveEvent<>();
        tokenEvent = new SingleLiveEvent<>();
    }
}
