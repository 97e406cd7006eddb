/*
 * This screen takes a six-digit code, one digit per field, for the number passed in the arguments
 * under "KEY_MSISDN". Each field's watcher calls onDigitChanged, which enables verification only
 * when all six fields are filled and moves focus along the chain of fields. The verify button
 * sends the msisdn and the six digit strings to OtpViewModel.verifyPhoneNumber. The resend button
 * vibrates and then calls sendOtp. View model streams are observed for the lifetime of the view,
 * and verify errors that carry a string resource id are shown through OtpActivity.showError.
 */
package app.login.otp

import android.content.Context
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding.LoadingOverlayBinding
import app.ui.observers.ScreenDataObserver
import app.ui.observers.ScreenStateObserver
import app.ui.observers.CampaignStateObserver
import app.dialogs.DelegatingObserver
import app.dialogs.DelegatingStateObserver
import app.ui.observers.ScreenEventObserver
import app.ui.main2.ObserverDispatcher
import ui.dailybonus.ObserverDispatcher as DailyBonusObserverDispatcher
import ui.dailybonus.NavigationObserver
import gr.ixvoza.cu.cu_vr.ui.login.otp.OtpActivity
import app.login.otp.OtpDigitWatcher as ListenerWrapper

class OtpAuthenticationFragment : BaseFragment() {

    lateinit var binding: LoadingOverlayBinding
    /**
     * Stays null when there are no arguments or the key is missing, and is passed on to the view
     * model as it is.
     */
    private var msisdn: String? = null

    private val viewModel by lazy {
        ViewModelProvider(viewModelStore, getViewModelFactory()).get(OtpViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The number is read once here, before the view exists, so both click handlers use the
        // same value.
        arguments?.let { msisdn = it.getString("KEY_MSISDN") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoadingOverlayBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(viewModel) {
            errorMessage.observe(viewLifecycleOwner, DailyBonusObserverDispatcher(this@OtpAuthenticationFragment, 2))
            navigationEvent.observe(viewLifecycleOwner, DelegatingObserver(this@OtpAuthenticationFragment, 3))
            resetEvent.observe(viewLifecycleOwner, DelegatingStateObserver(this@OtpAuthenticationFragment, 4))
            loadingState.observe(viewLifecycleOwner, CampaignStateObserver(this@OtpAuthenticationFragment, 5))
            otpSentEvent.observe(viewLifecycleOwner, NavigationObserver(this@OtpAuthenticationFragment, 3))
            verifyingState.observe(viewLifecycleOwner, ScreenEventObserver(this@OtpAuthenticationFragment, 4))
            // This event carries a string resource id, which is resolved into text before it is
            // shown.
            errorCodeEvent.observe(viewLifecycleOwner, ::navigateOnVerifyError)
            errorTextEvent.observe(viewLifecycleOwner, ScreenDataObserver(this@OtpAuthenticationFragment, 3))
            systemEvent.observe(viewLifecycleOwner, ScreenStateObserver(this@OtpAuthenticationFragment, 4))
            tokenEvent.observe(viewLifecycleOwner, ObserverDispatcher(this@OtpAuthenticationFragment, 8))
        }

        binding.apply {
            // Each watcher passes the field's new length and the next field in the chain. The
            // sixth field passes null, so focus stops there.
            otpAuthenticationEditText1.addTextChangedListener(ListenerWrapper { length -> onDigitChanged(length, otpAuthenticationEditText2) })
            otpAuthenticationEditText2.addTextChangedListener(ListenerWrapper { length -> onDigitChanged(length, otpAuthenticationEditText3) })
            otpAuthenticationEditText3.addTextChangedListener(ListenerWrapper { length -> onDigitChanged(length, otpAuthenticationEditText4) })
            otpAuthenticationEditText4.addTextChangedListener(ListenerWrapper { length -> onDigitChanged(length, otpAuthenticationEditText5) })
            otpAuthenticationEditText5.addTextChangedListener(ListenerWrapper { length -> onDigitChanged(length, otpAuthenticationEditText6) })
            otpAuthenticationEditText6.addTextChangedListener(ListenerWrapper { length -> onDigitChanged(length, null) })
            otpVerificationBtn.setOnClickListener {
                // Each digit is sent as the raw text of its field, in order from field 1 to field
                // 6.
                viewModel.verifyPhoneNumber(
                    phoneNumber = msisdn,
                    firstDigit = otpAuthenticationEditText1.text.toString(),
                    secondDigit = otpAuthenticationEditText2.text.toString(),
                    thirdDigit = otpAuthenticationEditText3.text.toString(),
                    forthDigit = otpAuthenticationEditText4.text.toString(),
                    fifthDigit = otpAuthenticationEditText5.text.toString(),
                    sixthDigit = otpAuthenticationEditText6.text.toString()
                )
            }
            // The buzz comes before the request is sent, so the user feels it as soon as they tap.
            otpResendBtn.setOnClickListener { vibrate()
                viewModel.sendOtp(msisdn)
            }
        }
    }
    override fun getScreenName() = OtpAuthenticationFragment::class.java.simpleName

    private fun navigateOnVerifyError(messageId: Int?) {
        // A null id is ignored, and nothing is shown when the host activity is not an OtpActivity.
        if (messageId != null) (activity as? OtpActivity)?.showError(getString(messageId), null)
    }

    /** A 100 ms buzz on resend, where the device has a vibrator. */
    private fun vibrate() {
        val vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        // -1 is VibrationEffect.DEFAULT_AMPLITUDE, so the device uses its default strength.
        if (vibrator?.hasVibrator() == true) vibrator.vibrate(VibrationEffect.createOneShot(100L, -1))
    }

    // Enables verification once all six digits are filled and moves focus on after a digit is typed.
    private fun onDigitChanged(length: Int?, nextDigit: AppCompatEditText?) {
        with(binding) {
            // Each field must hold exactly one character: an empty field keeps verification
            // disabled, and so does a field that somehow holds two characters.
            if (otpAuthenticationEditText1.text?.length == 1 && otpAuthenticationEditText2.text?.length == 1 &&
                otpAuthenticationEditText3.text?.length == 1 && otpAuthenticationEditText4.text?.length == 1 &&
                otpAuthenticationEditText5.text?.length == 1 && otpAuthenticationEditText6.text?.length == 1
            ) {
                setVerifyEnabled(true)
                activity?.let { activity ->
                    activity.currentFocus?.let { view ->
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        imm?.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            } else {
                setVerifyEnabled(false)
            }
        }
        // Focus moves on only when the edited field now holds one character. Deleting a digit
        // (length 0) leaves focus where it is.
        if (length == 1 && nextDigit != null) {
            nextDigit.requestFocus()
        }
    }

    /**
     * Matches the send button in FillNumberFragment: a disabled button stops taking clicks and is
     * drawn at half opacity.
     */
    fun setVerifyEnabled(enabled: Boolean) {
        with(binding) {
            otpVerificationBtn.isEnabled = enabled
            otpVerificationBtn.isClickable = enabled
            if (enabled) {
                otpVerificationBtn.alpha = 1f
            } else {
                otpVerificationBtn.alpha = 0.5f
            }
        }
    }

    companion object {
        const val initialCount = 0
    }
}
