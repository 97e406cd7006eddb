/*
 * Error callback for the OTP request. It records every throwable with Crashlytics and clears the
 * loading flag. It then turns the known error types into either a navigation event or an error
 * message on the view model. Any other throwable type is recorded and clears loading, but nothing
 * else is emitted.
 */
package app.login.otp

import app.otp.OtpErrorModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import errors.ServerException
import errors.ConnectionException
import errors.NotCuUserException
import errors.ValidationException
import gr.ixvoza.cu.cu_vr.R

internal class OnRequestOtpErrorRef(
    private val viewModel: AddNumberViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)
        viewModel.loadingState.setValue(false)
        when (error) {
            is ConnectionException -> {
                // A connection failure emits a navigation event with a null payload instead of an
                // error message.
                viewModel.navigationEvent.setValue(null)
            }

            is ServerException -> {
                // The transformer receives the exception's own code together with the code from
                // the error response body, which is null when there is no body.
                viewModel.errorMessage.setValue(
                    viewModel.requestOtpErrorTransformer.mapError(
                        error.code,
                        error.errorResponse?.code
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
