/*
 * Starts a BackendStandIn, points BaseUrls.PROPERTY at its address, and logs in through
 * CredentialsActivity by filling in the username and password and clicking login. Construction
 * blocks until AppPreferences holds an access token or ten seconds pass. stop must be called
 * afterwards to shut the backend down and clear the property.
 */
package gr.ixvoza.cu.cu_vr.ui

import android.os.Looper
import app.session.BaseUrls
import app.storage.AppPreferences
import backend.BackendStandIn
import gr.ixvoza.cu.cu_vr.ui.login.credentials.CredentialsActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backend stand-in with player1 logged in through the password screen (for screen tests). */
class LoggedIn(val standIn: BackendStandIn = BackendStandIn()) {

    init {
        System.setProperty(BaseUrls.PROPERTY, standIn.start())
        Robolectric.buildActivity(CredentialsActivity::class.java).setup().get().apply {
            getBinding().usernameInput.setText("player1")
            getBinding().passwordInput.setText("pass1234")
            getBinding().loginButton.performClick()
        }
        // waitFor returns silently on timeout, so a failed login shows up only in the assertions
        // that come after it.
        waitFor { AppPreferences(RuntimeEnvironment.getApplication()).accessToken != null }
    }

    /**
     * Checks the condition, idles the main looper so posted results are delivered, and sleeps 20
     * ms so background threads can progress; it gives up after ten seconds without failing.
     */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun stop() {
        standIn.stop()
        System.clearProperty(BaseUrls.PROPERTY)
    }
}
