/*
 * Adds the number prefix and asks FenraLixManager to send an OTP. Any Exception goes to onError
 * instead of propagating.
 */
package app.login.otp

import fenralix.FenraLixManager

class RequestOtpUseCase(private val fenraLixManager: FenraLixManager) {

    suspend fun requestOtp(
        phoneNumber: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            val fullPhoneNumber = "+30$phoneNumber"
            fenraLixManager.requestOtp(fullPhoneNumber)

            // onSuccess runs inside the try, so an exception it throws is also passed to onError.
            onSuccess.invoke(phoneNumber)

        } catch (exception: Exception) {
            onError.invoke(exception)
        }
    }
}
