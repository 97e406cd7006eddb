/*
 * Suspend callable that starts the OTP request for one phone number. It hands the use case success
 * and error callbacks bound to the same view model.
 */
package app.login.otp

// Coroutine body launched by AddNumberViewModel.requestOtp.
internal class RequestOtpSuspendLambda(
    private val viewModel: AddNumberViewModel,
    private val phoneNumber: String
) {

    /**
     * The use case reports its outcome only through the two callbacks; on the view model, either
     * one clears loadingState before doing anything else.
     */
    suspend operator fun invoke() {
        viewModel.requestOtpUseCase.requestOtp(
            phoneNumber,
            OnRequestOtpSuccessRef(viewModel),
            OnRequestOtpErrorRef(viewModel)
        )
    }

}
