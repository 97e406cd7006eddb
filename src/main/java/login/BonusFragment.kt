package login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.base.BaseFragment
import app.dialogs.DelegatingObserver
import app.dialogs.DelegatingStateObserver
import app.home.ScreenObserver
import app.ui.main2.ChangeObserver
import app.ui.observers.ScreenEventObserver
import app.ui.main2.ObserverDispatcher
import app.ui.observers.CampaignStateObserver
import app.binding.BonusLoadingBinding
import ui.dailybonus.NavigationObserver
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.ui.login.login_screen.LoginActivity
import gr.ixvoza.cu.cu_vr.ui.splash.SplashActivity
import gr.ixvoza.cu.network.model.objects.system.SystemDto

/**
 * The network (header-enrichment) login of LoginActivity: its button and loading, and where the
 * login goes on (terms, maintenance, update, error, dashboard); the password and one-time-code
 * logins open from here too.
 */
class BonusFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_network_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val login = requireActivity() as LoginActivity
        ViewCompat.requireViewById<View>(view, R.id.networkLoginButton).setOnClickListener { login.onFragmentButtonClicked() }
        with(login.viewModel) {
            loadingState.observe(viewLifecycleOwner, CampaignStateObserver(this@BonusFragment, 4))
            showTerms.observe(viewLifecycleOwner, NavigationObserver(this@BonusFragment, 2))
            maintenanceEvent.observe(viewLifecycleOwner, DelegatingStateObserver(this@BonusFragment, 3))
            systemEvent.observe(viewLifecycleOwner, DelegatingObserver(this@BonusFragment, 2))
            errorCodeEvent.observe(viewLifecycleOwner, ObserverDispatcher(this@BonusFragment, 6))
            loginSuccess.observe(viewLifecycleOwner, ChangeObserver(this@BonusFragment, 5))
            credentialsLogin.observe(viewLifecycleOwner, ScreenObserver(this@BonusFragment, 1))
            otpLogin.observe(viewLifecycleOwner, ScreenEventObserver(this@BonusFragment, 3))
        }
    }

    fun onStateChanged(loggedIn: Boolean) {
        if (loggedIn) {
            val login = requireActivity()
            login.startActivity(SplashActivity.dashboard(login))
            login.finish()
        }
    }

    fun handleSystem(systemDto: SystemDto) = SplashActivity.showUpdateDialog(requireActivity(), systemDto) {}

    fun openActivity(target: Class<*>) = startActivity(Intent(activity, target))

    fun navigateTo(target: Class<*>) = openActivity(target)

    /** An error: the message with this string id, over the login choices. */
    fun updateBonus(messageId: Int?) = (activity as LoginActivity).showMessage(false, messageId?.let(::getString))

    fun getBinding() = BonusLoadingBinding.bind(requireView())

    companion object {
        const val ZERO = 0
    }
}
