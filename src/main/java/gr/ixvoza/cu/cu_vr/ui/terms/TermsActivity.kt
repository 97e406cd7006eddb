/*
 * Inflates the terms layout, shows the accept or the close button according to displayButtons, and
 * loads the terms from sessionRepository on the IO scheduler, filling the title, HTML text and
 * accept label on the main thread. Accept stays disabled until that load succeeds; a failed load
 * reaches the empty error handler and leaves title, text and accept unchanged. Accept stores
 * ACCEPTED_VERSION and goes back to Splash or Login according to navigatedFrom. The subscription
 * is held in terms and disposed in onDestroy.
 */
package gr.ixvoza.cu.cu_vr.ui.terms

import androidx.core.view.ViewCompat
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.base.BaseActivity
import app.burgermenu.MenuItemClickListener
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.application.CUARApplication
import gr.ixvoza.cu.cu_vr.ui.login.login_screen.LoginActivity
import gr.ixvoza.cu.cu_vr.ui.splash.SplashActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Terms of use. With "displayButtons" the user accepts them (the version is stored and the start
 * goes on); from Settings they are shown read-only with a close button.
 */
class TermsActivity : BaseActivity() {
    private var terms: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_terms, null)
        setContentView(root)
        // requireViewById throws IllegalArgumentException when the id is missing instead of
        // returning null.
        val accept = ViewCompat.requireViewById<Button>(root, R.id.acceptButton)
        val close = ViewCompat.requireViewById<Button>(root, R.id.closeButton)
        val displayButtons = intent.getBooleanExtra("displayButtons", false)
        accept.visibility = if (displayButtons) View.VISIBLE else View.GONE
        // Disabled until the terms arrive, so they cannot be accepted unseen.
        accept.isEnabled = false
        close.visibility = if (displayButtons) View.GONE else View.VISIBLE
        close.setOnClickListener(MenuItemClickListener(this, 3))
        accept.setOnClickListener {
            (application as CUARApplication).appGraph.provideLocationProvider().saveAcceptedVersion(ACCEPTED_VERSION)
            // Only reachable with displayButtons true. "Splash" returns to SplashActivity, any
            // other value opens LoginActivity, and a missing extra throws NullPointerException at
            // the !!.
            startActivity(
                if (intent.getStringExtra("navigatedFrom")!! == "Splash") Intent(this, SplashActivity::class.java)
                else Intent(this, LoginActivity::class.java)
            )
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            finish()
        }
        terms = sessionRepository.getTerms().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ViewCompat.requireViewById<TextView>(root, R.id.termsTitle).text = it.title
                // FROM_HTML_MODE_LEGACY separates block elements with two newlines.
                ViewCompat.requireViewById<TextView>(root, R.id.termsText).text = HtmlCompat.fromHtml(it.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                accept.text = it.buttonOkMsg
                accept.isEnabled = true
            }, {})
    }

    override fun onDestroy() {
        // Disposing stops the callback from touching the views of a destroyed activity.
        terms?.dispose()
        super.onDestroy()
    }

    override fun getScreenName(): String = "Terms"

    companion object {
        /**
         * The value stored through saveAcceptedVersion when accept is pressed.
         */
        const val ACCEPTED_VERSION = "4.9.0"
    }
}
