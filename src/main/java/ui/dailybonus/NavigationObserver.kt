/*
 * Reacts to LiveData emissions for several screens, with mode choosing the behaviour and client
 * cast to the screen type that mode expects. Modes 0 and 4 switch between content and error views
 * on a Boolean. Mode 1 may start the location service. Modes 2 and 3 leave the current screen for
 * another activity, and any other mode pushes a new list into the client's adapter. If client and
 * mode do not match, the first emission fails with a ClassCastException.
 */
package ui.dailybonus

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import gr.ixvoza.cu.cu_vr.service.GeolocationService
import gr.ixvoza.cu.cu_vr.ui.login.credentials.CredentialsActivity
import gr.ixvoza.cu.cu_vr.ui.login.login_screen.LoginActivity
import gr.ixvoza.cu.cu_vr.ui.login.otp.OtpActivity
import gr.ixvoza.cu.cu_vr.ui.main.DashboardActivity
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopFragment
import gr.ixvoza.cu.cu_vr.ui.shop.rewardsMore.DeviceShopFragment
import gr.ixvoza.cu.cu_vr.ui.terms.TermsActivity
import login.BonusFragment
import app.login.otp.OtpAuthenticationFragment
import animation.scaleDown
import app.entity.RewardPhysicalGiftEntity
import animation.scaleUpWithInterpolator

public class NavigationObserver(
    public val client: Any,
    public val mode: Int,
) : Observer<Any?> {
    public override fun onChanged(payload: Any?) {
        when (mode) {
            0 -> { // DailyRewardsFragment
                val host: DailyBonusFragment = client as DailyBonusFragment
                // A null payload counts as false and falls to the else branch, which shows the
                // list again.
                val canNavigate = payload as Boolean?

                if (canNavigate == true) {
                    with(host.binding) {
                        // True hides the rewards list, then grows the error layout, title icon and
                        // subtitle into view with the same animation arguments for each.
                        dailyRewardsList.visibility = View.GONE

                        val langBar: ConstraintLayout = errorLayoutDailyBonus.root
                        scaleUpWithInterpolator(langBar, 0.09, 12.0, NoOpActionP.INSTANCE)

                        val bonusIcon: AppCompatImageView = dailyRewardsImageTitle
                        scaleUpWithInterpolator(bonusIcon, 0.09, 12.0, NoOpActionQ.INSTANCE)

                        val bonusTitle: AppCompatTextView = dailyRewardsSubtitle
                        scaleUpWithInterpolator(bonusTitle, 0.09, 12.0, NoOpActionR.INSTANCE)
                    }
                } else {
                    val errView: ConstraintLayout = host.binding.errorLayoutDailyBonus.root
                    // The error layout shrinks away before the list is made visible again.
                    errView.scaleDown(NoOpActionS.INSTANCE)

                    host.binding.dailyRewardsList.visibility = View.VISIBLE
                }
            }

            1 -> {  // CredentialsActivity

                val activity = client as CredentialsActivity
                // This is a non-null cast, so a null payload throws here instead of being ignored;
                // false does nothing.
                val allowFlag = payload as Boolean

                if (allowFlag) {
                    val intent = Intent(activity, GeolocationService::class.java)
                    GeolocationService().launch(activity, intent)
                }
            }

            2 -> {  // BonusFragment
                val fragment = client as BonusFragment
                // The payload is never read, so any emission, null included, opens the terms
                // screen. The fragment must be hosted by LoginActivity, or the cast fails.
                val ma = fragment.activity as LoginActivity
                ma.startActivity(
                    Intent(ma, TermsActivity::class.java).apply {
                        putExtra("displayButtons", true)
                        putExtra("navigatedFrom", "Login")
                    }
                )
                // Finishing the login activity means back from the terms screen does not return to
                // it.
                ma.finish()
            }

            3 -> {  // OtpAuthenticationFragment

                val fragment = client as OtpAuthenticationFragment
                val ma: OtpActivity = fragment.activity as OtpActivity
                ma.apply {
                    startActivity(
                        Intent(ma, DashboardActivity::class.java).apply {
                            // CLEAR_TASK together with NEW_TASK makes the dashboard the only
                            // activity in its task, so back cannot reach the OTP or login screens.
                            addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        or
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        }
                    )
                    // Called right after startActivity, so the fade replaces the default
                    // transition for this launch.
                    overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                    finish()
                }
            }

            4 -> {  // MainShopFragment

                val fragment = client as MainShopFragment
                // Null counts as false here, so a missing value shows the error layouts instead of
                // the sections.
                if (payload as Boolean? == true) {
                    fragment.setErrorLayoutsVisibility(View.GONE)
                    fragment.setSectionsVisibility(View.VISIBLE)
                } else {
                    fragment.setSectionsVisibility(View.GONE)
                    fragment.setErrorLayoutsVisibility(View.VISIBLE)
                }
            }

            else -> {  // DeviceShopFragment
                val fragment = client as DeviceShopFragment
                // A null list leaves the adapter untouched. Otherwise the whole list is replaced,
                // which is why a full notifyDataSetChanged follows. If the fragment has no adapter
                // yet, the list is dropped.
                val results = payload as List<RewardPhysicalGiftEntity>?

                results?.let { fragment.adapter?.rewards = it
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
