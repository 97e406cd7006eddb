/*
 * Extension functions on the two login view models. They gate each code request or check on
 * connectivity and, where a number is sent, on its validity. Failures are reported through
 * errorMessage as OtpErrorModel values; otherwise loadingState is set and the request starts in
 * viewModelScope.
 */
package app.login.otp

import androidx.lifecycle.viewModelScope
import app.otp.OtpErrorModel
import gr.ixvoza.cu.cu_vr.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The number step: checks connection and number (10 digits starting "69"), then requests the code.
 */
fun AddNumberViewModel.requestOtp(phoneNumber: String) {
    // Here resetEvent is cleared before the connectivity check, whereas verifyPhoneNumber and
    // sendOtp clear it only after passing that check.
    resetEvent.value = null
    if (!isConnected()) {
        errorMessage.value = OtpErrorModel(R.string.exception_msg_network, null, 2)
    } else if (mobileNumberValidator.isValid(phoneNumber)) {
        loadingState.value = true
        // Launched without a dispatcher, so it runs on viewModelScope's main-thread dispatcher;
        // only verifyPhoneNumber moves to Dispatchers.IO.
        viewModelScope.launch { RequestOtpSuspendLambda(this@requestOtp, phoneNumber)() }
    } else {
        errorMessage.value = OtpErrorModel(R.string.add_number_validation_error, null, 2)
    }
}

/**
 * The code step: the six digits in field order are verified; failures go to OtpErrorHandler.
 */
fun OtpViewModel.verifyPhoneNumber(
    phoneNumber: String?, firstDigit: String, secondDigit: String, thirdDigit: String,
    forthDigit: String, fifthDigit: String, sixthDigit: String,
) {
    // Digits join in parameter order, so "1","2","3","4","5","6" give "123456"; an empty field
    // shortens the code.
    val otpCode = firstDigit + secondDigit + thirdDigit + forthDigit + fifthDigit + sixthDigit
    if (!isConnected()) {
        errorMessage.value = OtpErrorModel(R.string.exception_msg_network, null, 2)
        return
    }
    resetEvent.value = null
    loadingState.value = true
    val handler = OtpErrorHandler(kotlinx.coroutines.CoroutineExceptionHandler, this)
    viewModelScope.launch(handler + Dispatchers.IO) {
        // A null number is passed as an empty string in both number arguments.
        AuthenticateOtpContinuation(this@verifyPhoneNumber, otpCode, phoneNumber.orEmpty(), phoneNumber.orEmpty()).invoke(this)
    }
}

/**
 * Resend: the stored number is checked again and the code requested again.
 */
fun OtpViewModel.sendOtp(msisdn: String?) {
    // A null number returns without setting any error message or loading state.
    if (msisdn == null) return
    if (!isConnected()) {
        errorMessage.value = OtpErrorModel(R.string.exception_msg_network, null, 2)
        return
    }
    resetEvent.value = null
    if (mobileNumberValidator.isValid(msisdn)) {
        loadingState.value = true
        viewModelScope.launch { RequestOtpContinuation(this@sendOtp, msisdn).invoke(this) }
    } else {
        errorMessage.value = OtpErrorModel(R.string.add_number_validation_error, null, 2)
    }
}
