/*
 * Routes LiveData values to one of several screens by kind, casting target to the screen type that
 * kind expects, the same way NavigationObserver does. Kind 0 builds the daily bonus grid. Kinds 1
 * and 2 show messages on the login and OTP screens. Kind 3 toggles the physical gifts shortcut in
 * the shop, kind 4 refreshes a bundle list, and any other kind moves the splash screen to the
 * dashboard. A target that does not match its kind fails with a ClassCastException when the first
 * value arrives.
 */
package ui.dailybonus

import android.view.View
import gr.ixvoza.cu.network.model.objects.dailyBonus.DailyBonusItemDto
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.ui.login.login_screen.LoginActivity
import gr.ixvoza.cu.cu_vr.ui.main.DashboardActivity
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopFragment
import gr.ixvoza.cu.cu_vr.ui.shop.rewardsMore.BundleShopFragment
import gr.ixvoza.cu.cu_vr.ui.splash.SplashActivity
import login.BonusFragment
import app.login.otp.OtpAuthenticationFragment
import app.otp.OtpErrorModel
import app.binding.ShopBinding
import app.ui.empty.EmptyGiftsAdapter
import app.entity.RewardEntity
import animation.scaleUpWithInterpolator

public class ObserverDispatcher(
    public val target: Any,
    public val kind: Int,
) : Observer<Any?> {
    public override fun onChanged(value: Any?) {
        when (kind) {
            0 -> { // DailyRewardsFragment
                val fragment = target as DailyBonusFragment
                // A null list is ignored, so the grid is built only once data exists. Each
                // non-null emission replaces both the layout manager and the adapter.
                val rewards = value as List<DailyBonusItemDto>?

                if (rewards != null) {
                    with(fragment.binding) {
                        dailyRewardsList.apply {
                            // Declares that adapter changes never alter the RecyclerView's own
                            // size, so it can skip remeasuring itself.
                            setHasFixedSize(true)
                            // The grid has three columns, and DailyBonusSpanSizeLookup receives
                            // the same rewards list so it can decide how many of those columns
                            // each item spans.
                            layoutManager = GridLayoutManager(fragment.activity, 3).apply {
                                spanSizeLookup = DailyBonusSpanSizeLookup(rewards)
                            }
                            adapter = DailyBonusAdapter(rewards, fragment.viewModel)
                        }
                    }
                    val bonusIcon: AppCompatImageView = fragment.binding.dailyRewardsImageTitle
                    // The icon and the list are animated in only after the adapter is attached, so
                    // the list grows in with its items already bound.
                    scaleUpWithInterpolator(bonusIcon, 0.09, 12.0, NoOpActionJ.INSTANCE)

                    val bonusList: RecyclerView = fragment.binding.dailyRewardsList
                    scaleUpWithInterpolator(bonusList, 0.09, 12.0, NoOpActionK.INSTANCE)
                }
            }

            1 -> {  // BonusFragment

                val fragment = target as BonusFragment
                // This is a non-null cast, so a null message throws instead of being skipped. The
                // fragment must also be hosted by LoginActivity.
                val msg = value as String

                val ma = fragment.activity as LoginActivity
                ma.showMessage(false, msg)
            }

            2 -> {  // OtpAuthenticationFragment

                val fragment = target as OtpAuthenticationFragment
                val error = value as OtpErrorModel?

                if (error != null) {
                    // The shown text is the string resource named by error.key with error.suffix
                    // appended directly, with no separator between them.
                    val message = fragment.getString(error.key) + error.suffix
                    with(fragment.binding) {
                        // All six digit fields get the error background, so the whole code is
                        // marked rather than a single digit.
                        otpAuthenticationEditText1.setBackgroundResource(R.drawable.otp_authentication_error_edit_text_bg)
                        otpAuthenticationEditText2.setBackgroundResource(R.drawable.otp_authentication_error_edit_text_bg)
                        otpAuthenticationEditText3.setBackgroundResource(R.drawable.otp_authentication_error_edit_text_bg)
                        otpAuthenticationEditText4.setBackgroundResource(R.drawable.otp_authentication_error_edit_text_bg)
                        otpAuthenticationEditText5.setBackgroundResource(R.drawable.otp_authentication_error_edit_text_bg)
                        otpAuthenticationEditText6.setBackgroundResource(R.drawable.otp_authentication_error_edit_text_bg)
                        errorText.visibility = View.VISIBLE
                        errorText.text = message
                    }
                    // Clear the entered digits and start over from the first field
                    with(fragment.binding) {
                        otpAuthenticationEditText1.text?.clear()
                        otpAuthenticationEditText2.text?.clear()
                        otpAuthenticationEditText3.text?.clear()
                        otpAuthenticationEditText4.text?.clear()
                        otpAuthenticationEditText5.text?.clear()
                        otpAuthenticationEditText6.text?.clear()
                        otpAuthenticationEditText1.requestFocus()
                    }
                }
            }

            3 -> {  // MainShopFragment
                val fragment = target as MainShopFragment
                // This is a non-null cast, and binding!! throws if the binding is null when the
                // value arrives. True hides the physical gifts shortcut and empties the pager with
                // EmptyGiftsAdapter. False only shows the shortcut again and leaves the pager's
                // current adapter in place.
                if (value as Boolean) {
                    (fragment.binding!!.shop as ShopBinding).toInnerPagePhysicalGifts.visibility = View.GONE
                    (fragment.binding!!.shop as ShopBinding).physicalPager.adapter = EmptyGiftsAdapter()
                } else {
                    (fragment.binding!!.shop as ShopBinding).toInnerPagePhysicalGifts.visibility = View.VISIBLE
                }

            }

            4 -> {  // BundleShopFragment
                val fragment = target as BundleShopFragment
                // This uses the same null skip and full refresh as the device list in
                // NavigationObserver, here with RewardEntity items.
                val results = value as List<RewardEntity>?

                results?.let { fragment.adapter?.rewards = it
                    fragment.adapter?.notifyDataSetChanged()
                }
            }

            else -> { // SplashActivity
                // The cast as a statement smart-casts target to SplashActivity for the navigateTo
                // call below; a wrong target throws here.
                target as SplashActivity
                // Only true navigates; false or null keeps the splash screen open.
                if (value as Boolean? == true) {
                    target.navigateTo(DashboardActivity::class.java, null, null)
                }
            }
        }
    }
}
