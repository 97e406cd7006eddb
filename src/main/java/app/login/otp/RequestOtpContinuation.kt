/*
 * Requests an OTP and routes the result into OtpViewModel's LiveData. invoke gives the use case a
 * success callback and an error callback. On success, the loading state is cleared and the number
 * is emitted as tokenEvent. On error, the exception is recorded in Crashlytics, loading is
 * cleared, and the exception type picks either a navigation event or an error message. Both
 * callbacks use setValue, so they must run on the main thread.
 */
package app.login.otp

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.otp.OtpErrorModel
import errors.ConnectionException
import errors.NotCuUserException
import errors.ServerException
import errors.ValidationException
import gr.ixvoza.cu.cu_vr.R
import kotlinx.coroutines.CoroutineScope

class RequestOtpContinuation(
    private val viewModel: OtpViewModel,
    private val phoneNumber: String
) {

    suspend fun invoke(scope: CoroutineScope) {
        viewModel.requestOtpUseCase.requestOtp(
            phoneNumber,
            RequestOtpSuccessCallback(viewModel),
            RequestOtpErrorCallback(viewModel)
        )
    }

    class RequestOtpSuccessCallback(
        private val viewModel: OtpViewModel
    ) : (String) -> Unit {
        override fun invoke(phoneNumber: String) {
            viewModel.loadingState.setValue(false)

            // This is the unprefixed number that was given to requestOtp.
            viewModel.tokenEvent.setValue(phoneNumber)
        }
    }

    class RequestOtpErrorCallback(
        private val viewModel: OtpViewModel
    ) : (Throwable) -> Unit {
        override fun invoke(exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)

            viewModel.loadingState.setValue(false)

            // Exception types not listed here are only recorded, and the loading state is cleared;
            // no message or navigation follows.
            when (exception) {
                is ConnectionException -> {
                    viewModel.navigationEvent.setValue(null)
                }
                is ServerException -> {
                    // The transformer gets the exception's code together with the response body's
                    // code, which is null when errorResponse is null.
                    viewModel.errorMessage.setValue(
                        viewModel.requestOtpErrorTransformer.mapError(
                            exception.code,
                            exception.errorResponse?.code
                        )
                    )
                }
                is ValidationException -> {
                    viewModel.errorMessage.setValue(OtpErrorModel(R.string.splash_unexpected_error))
                }
                is NotCuUserException -> {
                    viewModel.errorMessage.setValue(OtpErrorModel(R.string.max_otp_requests_or_not_cu))
                }
            }
        }
    }
}
