/*
 * Builds the login form from CredentialsBinding and wires its buttons and focus listeners, then
 * attaches observers to LoginViewModel's loading, error and success LiveData. The view model is
 * created on first access through viewModelLazy and cast to LoginViewModel. loginSuccess has two
 * observers, called in the order they were added. showForm switches from the success layout back
 * to the password form, and onLoginClicked and onCredentialFieldFocused hide the error text when
 * the user acts again.
 */
package gr.ixvoza.cu.cu_vr.ui.login.credentials

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.binding.CredentialsBinding
import app.dialogs.DelegatingStateObserver
import app.ui.observers.ScreenEventObserver
import app.login.CredentialsFocusListener
import app.login.LoginClickListener
import app.login.LoginViewModel
import ui.dailybonus.NavigationObserver
import app.ui.observers.CampaignStateObserver

/**
 * The username/password login. LoginClickListener runs the login; the view model's flags drive
 * the progress bar, the error form and the way to the dashboard.
 */
class CredentialsActivity : BaseActivity() {
    private lateinit var binding: CredentialsBinding
    /**
     * The value is typed as a plain ViewModel, so each reader must cast it; the provider returns
     * the same instance across recreation.
     */
    val viewModelLazy: Lazy<ViewModel> = lazy {
        ViewModelProvider(this, analyticsTracker).get(LoginViewModel::class.java)
    }

    fun getBinding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CredentialsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener {
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        // A new LoginClickListener is created on each tap, with this activity and the binding.
        binding.loginButton.setOnClickListener { LoginClickListener(this, binding).invoke(it) }
        binding.loginAgainButton.setOnClickListener { showForm() }
        binding.usernameInput.onFocusChangeListener = CredentialsFocusListener(this)
        binding.passwordInput.onFocusChangeListener = CredentialsFocusListener(this)
        val viewModel = viewModelLazy.value as LoginViewModel
        viewModel.showLoading.observe(this, CampaignStateObserver(this, 3))
        viewModel.showError.observe(this, ScreenEventObserver(this, 2))
        // As after the one-time-code login, the partners' geofences are registered.
        viewModel.loginSuccess.observe(this, NavigationObserver(this, 1))
        // Each loginSuccess value reaches NavigationObserver first and this observer second.
        viewModel.loginSuccess.observe(this, DelegatingStateObserver(this, 2))
    }

    /**
     * Reverses the post-login layout: the password fields and the login button come back, and the
     * success panel and the login-again button are hidden.
     */
    private fun showForm() = with(binding) {
        passwordContainer.visibility = View.VISIBLE
        successLoginContainer.visibility = View.GONE
        loginButton.visibility = View.VISIBLE
        loginAgainButton.visibility = View.GONE
    }

    fun onLoginClicked() {
        binding.errorMessage.visibility = View.GONE
    }

    fun onCredentialFieldFocused() {
        binding.errorMessage.visibility = View.GONE
    }

    override fun getScreenName(): String = "Credentials"

    companion object {
        const val ZERO = 0
    }
}
