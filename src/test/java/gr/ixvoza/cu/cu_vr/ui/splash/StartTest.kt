/*
 * Checks the start-up routing and the three logins by building real activities with Robolectric
 * and reading which activity each one starts next. The companion starts a BackendStandIn and sets
 * its URL as a system property before any test runs, and it stops the server once after all tests.
 * waitFor and nextScreen poll the main looper because the screens' backend calls answer
 * asynchronously. Tests that need the terms accepted set termsAcceptedVersion themselves before
 * building the login screen.
 */
package gr.ixvoza.cu.cu_vr.ui.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.storage.AppPreferences
import backend.BackendStandIn
import app.session.BaseUrls
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.service.GeolocationService
import gr.ixvoza.cu.cu_vr.ui.login.credentials.CredentialsActivity
import gr.ixvoza.cu.cu_vr.ui.login.login_screen.LoginActivity
import gr.ixvoza.cu.cu_vr.ui.login.otp.OtpActivity
import gr.ixvoza.cu.cu_vr.ui.main.DashboardActivity
import gr.ixvoza.cu.cu_vr.ui.terms.TermsActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screens of the start, the network login and the password login, from the app graph, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        // Started before Robolectric creates the application, so the graph gets the stand-in's URL.
        private val standIn = BackendStandIn().also { System.setProperty(BaseUrls.PROPERTY, it.start()) }

        @JvmStatic
        @AfterClass
        fun stop() = standIn.stop()
    }

    /**
     * Polls for up to ten seconds, running pending main-looper tasks and sleeping 20 ms between
     * checks. On timeout it returns silently, leaving the following assertion to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Returns the class name of the next started intent and consumes it from the shadow's queue,
     * so a second call on the same activity sees the following start. It gives null when nothing
     * was started within the wait or the intent has no component.
     */
    private fun nextScreen(activity: Activity): String? {
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun firstStartKeepsTheReferralShowsTheTermsAndAcceptGoesOn() {
        // A referral deep link; the splash is expected to store its invitedby value as the
        // bring-a-friend code.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/playbigbang/?invitedby=FRIEND1"))
        assertEquals(TermsActivity::class.java.name, nextScreen(Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()))
        assertEquals("FRIEND1", AppPreferences(RuntimeEnvironment.getApplication()).bringAFriendCode)
        // The extras displayButtons and navigatedFrom put the terms screen in its accept mode,
        // where accepting stores the version and leads to LoginActivity.
        val terms = Robolectric.buildActivity(TermsActivity::class.java,
            Intent().putExtra("displayButtons", true).putExtra("navigatedFrom", "Login")).setup().get()
        terms.findViewById<View>(R.id.acceptButton)!!.performClick()
        assertEquals("4.9.0", AppPreferences(RuntimeEnvironment.getApplication()).termsAcceptedVersion)
        assertEquals(LoginActivity::class.java.name, nextScreen(terms))
        // Built without extras, the terms screen is closed through closeButton, which finishes it.
        val readOnly = Robolectric.buildActivity(TermsActivity::class.java).setup().get()
        readOnly.findViewById<View>(R.id.closeButton)!!.performClick()
        assertTrue(readOnly.isFinishing)
    }

    @Test
    fun networkLoginFromTheLoginScreenOpensTheDashboard() {
        // With the current terms version already accepted, network login skips the terms and
        // routes to SplashActivity.DASHBOARD.
        AppPreferences(RuntimeEnvironment.getApplication()).termsAcceptedVersion = "4.9.0"
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.networkLoginButton)!!.performClick()
        assertEquals(SplashActivity.DASHBOARD, nextScreen(activity))
    }

    @Test
    fun theLoginScreensOtherChoicesOpenTheirLogins() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.credentialsButton)!!.performClick()
        assertEquals(CredentialsActivity::class.java.name, nextScreen(activity))
        // A second click on the same activity works because nextScreen consumed the first intent.
        activity.findViewById<View>(R.id.otpButton)!!.performClick()
        assertEquals(OtpActivity::class.java.name, nextScreen(activity))
    }

    @Test
    fun networkLoginBeforeTheTermsAreAcceptedOpensTheTerms() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.networkLoginButton)!!.performClick()
        assertEquals(TermsActivity::class.java.name, nextScreen(activity))
    }

    @Test
    fun aWrongOneTimeCodeShowsTheErrorAndTheRightOneOpensTheDashboard() {
        val otp = Robolectric.buildActivity(OtpActivity::class.java).setup().get()
        // A short number is rejected without a backend round trip: the error is asserted right
        // after the click, with no wait.
        otp.findViewById<EditText>(R.id.otpFillNumberEditText)!!.setText("69123")
        otp.findViewById<View>(R.id.otpSendCodeBtn)!!.performClick()
        assertEquals(View.VISIBLE, otp.findViewById<View>(R.id.otpFillNumberErrorTextView)!!.visibility)
        otp.findViewById<EditText>(R.id.otpFillNumberEditText)!!.setText("6900000001")
        otp.findViewById<View>(R.id.otpSendCodeBtn)!!.performClick()
        // The verification button appears only after the send request completes, so the test polls
        // for it.
        waitFor { otp.findViewById<View>(R.id.otpVerificationBtn) != null }
        val fields = listOf(R.id.otpAuthenticationEditText1, R.id.otpAuthenticationEditText2, R.id.otpAuthenticationEditText3,
            R.id.otpAuthenticationEditText4, R.id.otpAuthenticationEditText5, R.id.otpAuthenticationEditText6)
        // Puts one character of the code in each of the six fields in order, for example "123456"
        // puts 1 in the first field and 6 in the last, then presses verify.
        fun enter(code: String) {
            fields.forEachIndexed { i, id -> otp.findViewById<EditText>(id)!!.setText(code.substring(i, i + 1)) }
            otp.findViewById<View>(R.id.otpVerificationBtn)!!.performClick()
        }
        enter("000000")
        val error = otp.findViewById<TextView>(R.id.errorText)!!
        waitFor { error.visibility == View.VISIBLE }
        // startsWith allows for text appended after the invalid-pin message.
        assertTrue(error.text.startsWith(otp.getString(R.string.otp_invalid_pin)))
        enter("123456")
        assertEquals(DashboardActivity::class.java.name, nextScreen(otp))
    }

    /**
     * Builds a fresh CredentialsActivity, fills username player1 and the given password, clicks
     * login, and returns the activity for later checks.
     */
    private fun login(password: String) = Robolectric.buildActivity(CredentialsActivity::class.java).setup().get().apply {
        getBinding().usernameInput.setText("player1")
        getBinding().passwordInput.setText(password)
        getBinding().loginButton.performClick()
    }

    @Test
    fun rightPasswordLogsIn() {
        assertEquals(SplashActivity.DASHBOARD, nextScreen(login("pass1234")))
        // A successful login also starts GeolocationService, which the application's shadow
        // records.
        assertEquals(GeolocationService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.component?.className)
    }

    @Test
    fun wrongPasswordShowsTheError() {
        val activity = login("wrong")
        waitFor { activity.getBinding().errorMessage.visibility == View.VISIBLE }
        // The wrong password also reveals the login-again button.
        assertEquals(View.VISIBLE, activity.getBinding().loginAgainButton.visibility)
    }
}
