/*
 * Handles clicks for several screens with one listener. The int a picks a branch, and b is cast to
 * the type that branch expects, so a mismatched pair throws ClassCastException on click. The
 * branches cover these cases: the bonus fragment forwards to its login activity, the dashboard
 * plays a sound and switches a toggle on, a menu item runs its action, settings and shop go back,
 * and terms saves acceptance and navigates on.
 */
package com.urbanairship.android.layout.view

import android.content.Intent
import android.view.View
import app.menu.MenuItem
import dashboard.DashboardFragment
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.ui.login.login_screen.LoginActivity
import gr.ixvoza.cu.cu_vr.ui.settings.SettingsActivity
import gr.ixvoza.cu.cu_vr.ui.splash.SplashActivity
import gr.ixvoza.cu.cu_vr.ui.terms.TermsActivity
import login.BonusFragment
import shop.ShopActivity
import sound.SoundPlayer

// Shared click listener: a selects the handler, b is the object it acts on.
class f_2(
    val b: Any,
    val a: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (a) {
            0 -> (b as g_2).K.f()
            1 -> ((b as BonusFragment).j() as LoginActivity).onFragmentButtonClicked()
            2 -> {
                val dashboardFragment = b as DashboardFragment
                val activity = dashboardFragment.j()

                // The sound plays on every click, even when the toggle is already on; it is
                // skipped only when there is no activity or application context.
                activity?.applicationContext?.let {
                    SoundPlayer.play(it, R.raw.toggle_button)
                }

                val viewModel = dashboardFragment.viewModel
                // The toggle only goes from off to on. A click while it is on changes nothing, so
                // this button never turns it off.
                if (!viewModel.userData.isToggleOn()) {
                    val userData = viewModel.userData
                    userData.setToggleOn(true)
                    viewModel.toggleState.k(viewModel.userData.isToggleOn())
                }
            }
            3 -> (b as MenuItem).action.invoke()
            4 -> {
                val settingsActivity = b as SettingsActivity
                // onCloseClicked runs before onBackPressed, so its work is done before the
                // activity is left.
                settingsActivity.onCloseClicked()
                settingsActivity.onBackPressed()
            }
            5 -> (b as ShopActivity).onBackPressed()
            else -> {
                val termsActivity = b as TermsActivity
                termsActivity.viewModel.preferences.saveAcceptedVersion("4.9.0")
                // The app returns to the splash screen only when the navigatedFrom extra is
                // exactly "Splash"; any other value opens the login screen.
                termsActivity.startActivity(
                    if (termsActivity.intent.getStringExtra("navigatedFrom")!! == "Splash")
                        Intent(termsActivity, SplashActivity::class.java)
                    else Intent(termsActivity, LoginActivity::class.java)
                )
                termsActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                // finish removes the terms screen from the back stack, so pressing back does not
                // return to it.
                termsActivity.finish()
            }
        }
    }
}
