/*
 * Starts the app: inflates SplashBinding, attaches a global layout listener, stores a
 * bring-a-friend code from the launch link, then observes SplashViewModel's routing outputs and
 * calls start with the device id. A terms result opens TermsActivity directly with displayButtons
 * and navigatedFrom "Splash"; other outcomes go to the shared observer classes. navigateTo starts
 * the target with the message extra, fades and finishes, while openScreen puts the force-update
 * dialog in front of it. The companion's JvmStatic helpers build the dashboard intent, show the
 * update dialog and run the scale-in animation.
 */
package gr.ixvoza.cu.cu_vr.ui.splash

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.binding.SplashBinding
import app.device.DeviceIds
import app.home.ScreenObserver
import app.dialogs.DelegatingObserver
import app.dialogs.DelegatingStateObserver
import ui.dailybonus.ObserverDispatcher
import app.ui.observers.CampaignStateObserver
import app.splash.SplashLayoutListener
import app.splash.SplashViewModel
import gr.ixvoza.cu.cu_vr.ui.terms.TermsActivity
import gr.ixvoza.cu.network.model.objects.system.SystemDto

/**
 * The launcher: runs the start routing of SplashViewModel and opens the screen it decides.
 */
class SplashActivity : BaseActivity() {
    lateinit var binding: SplashBinding
    /**
     * Created on first access, here in onCreate after super.onCreate.
     */
    val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this, analyticsTracker).get(SplashViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.splashLayout)
        // The listener gets the binding and this activity, and is called on each global layout
        // pass while registered.
        binding.splashLayout.viewTreeObserver.addOnGlobalLayoutListener(SplashLayoutListener(binding, this))
        // Bring-a-friend link: only a non-empty invitedby value is stored.
        val invitedBy = intent.data?.getQueryParameter("invitedby")
        if (!invitedBy.isNullOrEmpty()) viewModel.referrals.setBringAFriendCode(invitedBy)

        with(viewModel) {
            showTerms.observe(this@SplashActivity) {
                startActivity(Intent(this@SplashActivity, TermsActivity::class.java)
                    .putExtra("displayButtons", true).putExtra("navigatedFrom", "Splash"))
                // Finishing keeps the splash out of the back stack; accepting the terms starts a
                // new SplashActivity.
                finish()
            }
            loginSuccess.observe(this@SplashActivity, ObserverDispatcher(this@SplashActivity, 5))
            maintenanceModeOn.observe(this@SplashActivity, DelegatingObserver(this@SplashActivity, 6))
            systemDto.observe(this@SplashActivity, ScreenObserver(this@SplashActivity, 5))
            errorMessageKey.observe(this@SplashActivity, DelegatingStateObserver(this@SplashActivity, 6))
            loginMessage.observe(this@SplashActivity, CampaignStateObserver(this@SplashActivity, 7))
            // Called last, after every observer is attached.
            start(DeviceIds.getDeviceId(this@SplashActivity))
        }
    }

    override fun getScreenName(): String = "Splash"

    fun navigateTo(target: Class<*>, message: String?, systemDto: SystemDto?) =
        navigateTo(Intent(this, target), message)

    private fun navigateTo(intent: Intent, message: String?) {
        // The extra is put under KEY_MESSAGE even when message is null.
        startActivity(intent.putExtra(KEY_MESSAGE, message))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        // Finishing removes the splash, so back from the target does not return to it.
        finish()
    }

    /**
     * Shows the force-update dialog; its cancel button goes on to [target].
     */
    fun openScreen(target: Class<*>, message: String?, systemDto: SystemDto) =
        showUpdateDialog(this, systemDto) { navigateTo(target, message, null) }

    companion object {
        const val ZERO = 0
        const val KEY_MESSAGE = "message"
        /** The dashboard is opened by class name. */
        const val DASHBOARD = "gr.ixvoza.cu.cu_vr.ui.main.DashboardActivity"

        @JvmStatic
        fun dashboard(activity: Activity): Intent = Intent().setClassName(activity, DASHBOARD)

        /** The force-update dialog: OK opens the store page, cancel (when offered) calls [onCancel]. */
        @JvmStatic
        fun showUpdateDialog(activity: Activity, systemDto: SystemDto, onCancel: () -> Unit) {
            val dialog = AlertDialog.Builder(activity)
                .setTitle(systemDto.title)
                .setMessage(systemDto.message)
                .setCancelable(false)
                .setPositiveButton(systemDto.buttonOkMsg) { _, _ ->
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
                    activity.finish()
                }
            // Cancel is only added when buttonCancelMsg is non-null; without it, OK is the only
            // way out and the update is forced.
            if (systemDto.buttonCancelMsg != null) dialog.setNegativeButton(systemDto.buttonCancelMsg) { _, _ -> onCancel() }
            dialog.show()
        }

        /** Scales the view up from [from] with an overshoot of [tension], after [delay] ms. */
        @JvmStatic
        fun animateView(activity: SplashActivity, view: View, from: Float, delay: Float, tension: Float) {
            // The start scale is set first so the view does not show at full size during
            // startDelay.
            view.scaleX = from
            view.scaleY = from
            listOf("scaleX", "scaleY").forEach {
                ObjectAnimator.ofFloat(view, it, from, 1f).apply {
                    // The float delay is truncated to whole milliseconds: 150.7 becomes 150.
                    startDelay = delay.toLong()
                    // Tension is divided by 8: 16 gives 2.0. X and Y get separate 600 ms animators
                    // that start together.
                    interpolator = OvershootInterpolator(tension / 8f)
                    duration = 600
                }.start()
            }
        }
    }
}
