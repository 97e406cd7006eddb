/*
 * Turns a failure from the OTP verification coroutine into view model updates. Every exception is
 * recorded in Crashlytics and loadingState is set to false. The exception type then picks exactly
 * one target: navigationEvent for connection or network failures, and errorMessage for
 * ServerException, ValidationException or NotCuUserException. ApiException goes to errorTextEvent,
 * ServiceException to systemEvent, and anything else to errorCodeEvent. VerifyOtpClick installs
 * this handler in its launch context.
 */
package app.login.otp;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiException;
import network.NetworkException;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import errors.ConnectionException;
import errors.ServerException;
import errors.NotCuUserException;
import errors.ValidationException;
import format.StringFormatter;
import gr.ixvoza.cu.network.model.messages.errors.ErrorResponseDxl;
import app.otp.OtpErrorCatalog;
import app.otp.OtpErrorModel;
import kotlin.jvm.internal.Intrinsics;
import app.error.ServiceException;

import java.util.Objects;

/**
 * As a CoroutineExceptionHandler context element, it is called by the coroutine machinery with
 * failures that the coroutine it is attached to does not catch.
 */
public final class OtpErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final OtpViewModel viewModel;

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        OtpViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        FirebaseCrashlytics.getInstance().recordException(exception);
        // This is cleared before branching so the loading indicator stops whatever the error,
        // including in the early returns below.
        viewModel.loadingState.postValue(Boolean.FALSE);
        boolean isConnectionException = exception instanceof ConnectionException;
        boolean flag = true;
        // flag stays true throughout, so this ternary and the one below reduce to plain instanceof
        // tests.
        boolean isNetworkFailure = isConnectionException ? true : exception instanceof NetworkException;
        String code = null;
        if (isNetworkFailure) {
            viewModel.navigationEvent.postValue(null);
        } else {
            MutableLiveData targetLiveData;
            Object targetValue;
            // Branches are tested in this order, so a type matching several takes the first:
            // ServerException, then ValidationException or NotCuUserException, then ApiException,
            // then ServiceException.
            if (!(exception instanceof ServerException)) {
                MutableLiveData fallbackLiveData;
                Object fallbackValue;
                // ValidationException and NotCuUserException both map to the generic
                // unexpected-error string with no suffix.
                if (!(exception instanceof ValidationException) ? exception instanceof NotCuUserException : flag) {
                    fallbackLiveData = viewModel.errorMessage;
                    fallbackValue = new OtpErrorModel(gr.ixvoza.cu.cu_vr.R.string.splash_unexpected_error, null, 2);
                    fallbackLiveData.postValue(fallbackValue);
                    return;
                }
                if (exception instanceof ApiException) {
                    targetLiveData = viewModel.errorTextEvent;
                    targetValue = ((ApiException) exception).errorMessage;
                } else {
                    if (!(exception instanceof ServiceException)) {
                        // An unrecognised exception posts only the string resource id to
                        // errorCodeEvent, not an OtpErrorModel.
                        fallbackLiveData = viewModel.errorCodeEvent;
                        fallbackValue = gr.ixvoza.cu.cu_vr.R.string.splash_unexpected_error;
                        fallbackLiveData.postValue(fallbackValue);
                        return;
                    }
                    // A ServiceException forwards its systemDto unchanged.
                    targetLiveData = viewModel.systemEvent;
                    targetValue = ((ServiceException) exception).systemDto;
                }
            } else {
                targetLiveData = viewModel.errorMessage;
                OtpErrorCatalog otpErrorCatalog = viewModel.otpAuthOtpErrorTransformer;
                ServerException dxlException = (ServerException) exception;
                int statusCode = dxlException.code;
                // Both statusCode and the optional body code come from the ServerException. A null
                // errorResponse leaves code null, so only statusCode decides.
                ErrorResponseDxl errorResponse = dxlException.errorResponse;
                if (errorResponse != null) {
                    code = errorResponse.getCode();
                }
                // Worked cases: code "1029" gives otp_invalid_pin with " (1029)". Code "2003"
                // gives the unexpected-error string with " (2003)". Code "E12" or null gives
                // generic_error_otp_400 when statusCode is 400, and the unexpected-error string
                // with no suffix when it is 500.
                Objects.requireNonNull(otpErrorCatalog);
                // Code "1029" is an invalid PIN; other numeric codes are shown next to the generic message.
                targetValue = Intrinsics.areEqual(code, "1029")
                        ? new OtpErrorModel(gr.ixvoza.cu.cu_vr.R.string.otp_invalid_pin, StringFormatter.concat(" (", code, ")"))
                        : (code == null || !TextUtils.isDigitsOnly(code) ? false : flag)
                        ? new OtpErrorModel(gr.ixvoza.cu.cu_vr.R.string.splash_unexpected_error, StringFormatter.concat(" (", code, ")"))
                        : statusCode == 400 ? new OtpErrorModel(gr.ixvoza.cu.cu_vr.R.string.generic_error_otp_400, "")
                        : new OtpErrorModel(gr.ixvoza.cu.cu_vr.R.string.splash_unexpected_error, "");
            }
            // postValue is used because the handler may run on a background thread; LiveData
            // delivers the value on the main thread.
            targetLiveData.postValue(targetValue);
        }
    }

    /**
     * The key passed to the base class is what lets the coroutine context find this element as its
     * exception handler.
     */
    public OtpErrorHandler(CoroutineExceptionHandler.Key key, OtpViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }
}
