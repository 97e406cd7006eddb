/*
 * Completes an OTP login. It joins the prefixed phone number and the code into Base64 credentials,
 * awaits the login flow with them, and only then starts the post-login calls with the session
 * token. Their success callback posts true to verifyingState and null to otpSentEvent.
 */
package app.login.otp

import android.util.Base64
import kotlinx.coroutines.CoroutineScope

class AuthenticateOtpContinuation(
    private val viewModel: OtpViewModel,
    private val otpCode: String,
    private val phoneNumber: String,
    private val sessionToken: String
) {

    suspend fun invoke(scope: CoroutineScope) {
        // The caller passes the number without a prefix, and RequestOtpUseCase adds the same
        // prefix, so both steps use the same full number; the credentials become
        // "+30<number>:<code>".
        val fullPhoneNumber = "+30$phoneNumber"
        val credentialsString = "$fullPhoneNumber:$otpCode"
        val credentialsBytes = credentialsString.toByteArray(charset("UTF-8"))
        // Flags 10 = NO_WRAP or URL_SAFE
        val base64Credentials = Base64.encodeToString(credentialsBytes, 10)

        // Because this call is awaited and not caught, an exception here leaves invoke before any
        // post-login call starts.
        viewModel.loginFlowUseCase.otpLogin(base64Credentials)

        viewModel.postLoginCallsUseCase.startPostLoginCalls(
            scope,
            sessionToken,
            PostLoginSuccessCallback(viewModel)
        )
    }

    class PostLoginSuccessCallback(
        private val viewModel: OtpViewModel
    ) : Function0<Unit> {
        override fun invoke() {
            // postValue is used instead of setValue, so this callback may run off the main thread.
            viewModel.verifyingState.postValue(true)

            viewModel.otpSentEvent.postValue(null)
        }
    }
}
