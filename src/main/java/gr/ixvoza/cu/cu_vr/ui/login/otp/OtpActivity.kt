/*
 * Hosts the one-time-code flow, starting at FillNumberFragment, and reports a failed verification.
 * onVerificationResult gives the system message priority: with a SystemDto it opens the splash
 * screen's update dialog with an empty callback, otherwise a non-null message goes to a plain OK
 * alert, and when both are null nothing is shown.
 */
package gr.ixvoza.cu.cu_vr.ui.login.otp

import androidx.core.view.ViewCompat
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.base.BaseActivity
import app.login.otp.FillNumberFragment
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.ui.splash.SplashActivity
import gr.ixvoza.cu.network.model.objects.system.SystemDto

/**
 * The one-time-code login: FillNumberFragment asks for the number, OtpAuthenticationFragment for
 * the code.
 */
class OtpActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_otp, null)
        setContentView(root)
        ViewCompat.requireViewById<View>(root, R.id.backButton).setOnClickListener { onBackPressed() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, FillNumberFragment()).commit()
        }
    }

    fun showError(message: String, title: String?) {
        // A null title leaves the alert without one, and OK only dismisses it.
        AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    /** A failed verification: the server's text, or its system message as the update dialog. */
    fun onVerificationResult(message: String?, systemDto: SystemDto?) {
        if (systemDto != null) SplashActivity.showUpdateDialog(this, systemDto) {}
        else if (message != null) showError(message, null)
    }

    override fun getScreenName(): String = "Otp"
}
