package app.login.otp

import app.otp.OtpErrorModel
import crash.CrashLogger
import errors.ApiErrorException
import errors.ConnectionException
import errors.NotCuUserException
import errors.ValidationException
import gr.ixvoza.cu.cu_vr.R

internal class OnRequestOtpErrorRef(
    private val viewModel: FillNumberViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        // Every error is recorded first, including types that the when below does not match.
        CrashLogger.getInstance().recordException(error)
        viewModel.loadingState.k(false)
        // Any other throwable only gets recorded and clears loading. It produces no message and no
        // navigation.
        when (error) {
            is ConnectionException -> {
                // Connection failures post null to navigationEvent instead of an error message.
                viewModel.navigationEvent.k(null)
            }

            is ApiErrorException -> {
                viewModel.errorMessage.k(
                    viewModel.requestOtpErrorTransformer.toErrorModel(
                        error.code,
                        error.errorResponse?.code
                    )
                )
            }

            is ValidationException -> {
                viewModel.errorMessage.k(OtpErrorModel(R.string.splash_unexpected_error))
            }

            is NotCuUserException -> {
                viewModel.errorMessage.k(OtpErrorModel(R.string.max_otp_requests_or_not_cu))
            }
        }
    }

}
