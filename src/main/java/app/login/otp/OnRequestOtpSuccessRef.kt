/*
 * Success callback: it clears the loading flag and publishes the number to pendingNumber, which
 * FillNumberFragment observes.
 */
package app.login.otp

internal class OnRequestOtpSuccessRef(
    private val viewModel: AddNumberViewModel
) : Function1<String, Unit> {
    override fun invoke(msisdn: String) {
        viewModel.loadingState.setValue(false)
        viewModel.pendingNumber.setValue(msisdn)
    }
}
