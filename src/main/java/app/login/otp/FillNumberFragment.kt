/*
 * Collects a phone number and sends it to the view model's requestOtp when the send button is
 * tapped. A text watcher enables that button once the entry is long enough and hides the keyboard
 * at that point. In onViewCreated the fragment observes the view model's LiveData streams for the
 * lifetime of the view. Reset events and every onResume restore the initial underline and error
 * layout. The loading state disables the button while a request is running. The binding is
 * lateinit and is assigned in onCreateView, so the watcher and the helpers that touch it may only
 * run after that.
 */
package app.login.otp

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding.FragmentFillNumberBinding
import app.home.ScreenObserver
import app.ui.main2.ChangeObserver
import app.ui.main2.ObserverDispatcher

class FillNumberFragment : BaseFragment() {

    lateinit var binding: FragmentFillNumberBinding
    val viewModel by lazy {
        ViewModelProvider(viewModelStore, getViewModelFactory()).get(AddNumberViewModel::class.java)
    }

    private val numberTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // More than 9 means at least 10 characters: a 10-character entry enables sending,
            // while a 9-character entry disables it again.
            if (s.length > 9) {
                setSendButtonEnabled(true)
                activity?.let { activity ->
                    activity.currentFocus?.let { view ->
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        imm?.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            } else {
                setSendButtonEnabled(false)
            }
        }
    }

    /**
     * A disabled button also stops taking clicks and is dimmed to half opacity, so the user can
     * see it is off.
     */
    private fun setSendButtonEnabled(enabled: Boolean) {
        binding.otpSendCodeBtn.apply {
            isEnabled = enabled
            isClickable = enabled
            alpha = if (enabled) 1f else 0.5f
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFillNumberBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.errorMessage.observe(viewLifecycleOwner, ObserverDispatcher(this, 7))
        viewModel.navigationEvent.observe(viewLifecycleOwner, ChangeObserver(this, 6))
        viewModel.resetEvent.observe(viewLifecycleOwner, ::resetNumber)
        viewModel.pendingNumber.observe(viewLifecycleOwner, ScreenObserver(this, 2))
        // A null loading value counts as not loading, so null or false enables the button without
        // checking the number's length again.
        viewModel.loadingState.observe(viewLifecycleOwner, ::onLoadingState)

        binding.otpFillNumberEditText.addTextChangedListener(numberTextWatcher)

        binding.otpSendCodeBtn.setOnClickListener {
            viewModel.requestOtp(binding.otpFillNumberEditText.text.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // The layout is reset every time the fragment comes back to the foreground, not only the
        // first time it is shown.
        showInitialLayout()
    }

    fun showInitialLayout() {
        binding.otpRedLine.visibility = View.GONE
        binding.otpBlueLine.visibility = View.VISIBLE
        binding.otpFillNumberErrorTextView.visibility = View.GONE
    }

    override fun getScreenName(): String = FillNumberFragment::class.java.simpleName

    /**
     * The event's payload is ignored; any emission restores the initial layout.
     */
    private fun resetNumber(value: Any?) = showInitialLayout()

    private fun onLoadingState(loading: Boolean?) {
        binding.otpSendCodeBtn.isEnabled = loading != true
    }

    companion object {
        const val initialCount = 0
    }
}
