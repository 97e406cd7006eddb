/*
 * Offers the login choices. BonusFragment is added once, and the credentials and one-time-code
 * buttons only fire the view model's credentialsLogin and otpLogin events, leaving navigation to
 * whatever observes them. A message passed in the splash intent is shown at start.
 * onFragmentButtonClicked clears that message and asks the view model for a network login with the
 * device id.
 */
package gr.ixvoza.cu.cu_vr.ui.login.login_screen

import androidx.core.view.ViewCompat
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.device.DeviceIds
import dxllogin.DxlLoginViewModel
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.ui.login.credentials.CredentialsActivity
import gr.ixvoza.cu.cu_vr.ui.splash.SplashActivity
import login.BonusFragment

/**
 * The login choices: the network (header-enrichment) login (BonusFragment), username and
 * password, or a one-time code. A message handed over by the splash is shown on top.
 */
class LoginActivity : BaseActivity() {
    private lateinit var root: View
    val viewModel: DxlLoginViewModel by lazy {
        ViewModelProvider(this, analyticsTracker).get(DxlLoginViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        root = layoutInflater.inflate(R.layout.activity_login, null)
        setContentView(root)
        intent.getStringExtra(SplashActivity.KEY_MESSAGE)?.let { showMessage(false, it) }
        if (savedInstanceState == null) {
            // Unlike commitNow, commit runs later, so the fragment is not yet attached when
            // onCreate returns; it is skipped after recreation because the fragment is restored.
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, BonusFragment()).commit()
        }
        ViewCompat.requireViewById<View>(root, R.id.credentialsButton).setOnClickListener { viewModel.credentialsLogin.call() }
        ViewCompat.requireViewById<View>(root, R.id.otpButton).setOnClickListener { viewModel.otpLogin.call() }
    }

    /** Starts the network login. */
    fun onFragmentButtonClicked() {
        showMessage(false, null)
        viewModel.networkLogin(DeviceIds.getDeviceId(this))
    }

    /** Opens the username/password login. */
    fun showLogin() = startActivity(Intent(this, CredentialsActivity::class.java))

    /**
     * A null or empty message hides the text view and any other text shows it, so passing null
     * clears a message shown earlier.
     */
    fun showMessage(success: Boolean, message: String?) {
        ViewCompat.requireViewById<TextView>(root, R.id.messageText).apply {
            text = message
            visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun getScreenName(): String = "Login"
}
