/*
 * Routes LiveData changes for many screens through one Observer class. The constructor fixes a
 * target object and an integer, and each change is sent by that integer to a branch that casts the
 * target to one screen type and the value to the type that screen emits. Branches mostly toggle
 * loading, error or timer views, refresh adapters, or show a toast, and the profile branch also
 * starts a profile reload on the IO dispatcher. A target or value of the wrong type for its kind
 * makes the cast throw.
 */
package app.ui.main2

import android.view.View
import android.widget.Toast

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.airbnb.lottie.LottieAnimationView

import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.ui.bring_a_friend.BringAFriendActivity
import gr.ixvoza.cu.cu_vr.ui.campaign.CampaignActivity
import gr.ixvoza.cu.cu_vr.ui.codes.CodesActivity
import gr.ixvoza.cu.cu_vr.ui.profile.ProfileActivity
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopFragment

import login.BonusFragment
import app.login.otp.FillNumberFragment
import app.login.otp.OtpAuthenticationFragment
import app.otp.OtpErrorModel
import app.dialogs.GiftDetailsDialog
import app.leaderboard.ErrorType as LeaderboardErrorType
import app.leaderboard.LeaderboardFragment
import app.profile.getUserProfile
import animation.scaleUpWithInterpolator
import ui.dailybonus.DailyBonusFragment
import ui.dailybonus.RefreshAction
import gr.ixvoza.cu.network.model.objects.user.AvatarDto
import app.binding.ShopBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shared observer: [kind] selects which screen's handler reacts to the emitted value.
class ObserverDispatcher(private val target: Any, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Any kind other than 0 to 9 falls through to the shop branch, so an unknown number is
        // treated as the shop fragment.
        when (kind) {
            0 -> {
                // The emitted value is ignored: any emission shows the dynamic-link error
                // snackbar, and the host activity must be a BringAFriendActivity.
                target as BringAFriendFragment
                (target.activity as BringAFriendActivity).showErrorSnackbar(
                    true,
                    target.getString(R.string.baf_dynamic_link_error)
                )
            }
            1 -> {
                target as CampaignActivity
                // Non-null cast, so a null emission here throws.
                val r1 = value as Boolean

                // Content and the loading layout are kept opposite: true hides the content, shows
                // the loader and plays its animation, and false reverses this.
                target.binding.contentLayout.isVisible = !r1
                if (r1) {
                    target.binding.loadingLayout.isVisible = true
                    target.binding.loadingAnimation.playAnimation()
                } else {
                    target.binding.loadingLayout.isVisible = false
                    target.binding.loadingAnimation.cancelAnimation()
                }
            }
            2 -> {
                target as GiftDetailsDialog
                // Nullable cast, so null is handled like false and restores the button label and
                // enabled state.
                val r1 = value as Boolean?

                if (r1 == true) {
                    target.binding.giftDetailBtn.text = ""
                    target.binding.giftProgressBar.isVisible = true
                    target.binding.giftDetailBtn.isEnabled = false
                } else {
                    target.binding.giftDetailBtn.text = target.context.getString(R.string.claim_gift_confirm_button)
                    // isInvisible rather than isGone keeps the progress bar's space in the layout
                    // once loading ends.
                    target.binding.giftProgressBar.isInvisible = true
                    target.binding.giftDetailBtn.isEnabled = true
                }
            }
            3 -> {
                target as CodesActivity
                val r1 = value as Boolean

                if (r1) {
                    target.binding.loadingLayout.isVisible = true
                    target.binding.loadingAnimation.playAnimation()
                } else {
                    target.binding.loadingLayout.isVisible = false
                    target.binding.loadingAnimation.cancelAnimation()
                }

                // Content and actions are both disabled while loading and enabled again when
                // loading ends.
                target.setContentEnabled(r1.not())
                target.setActionsEnabled(r1.not())
            }
            4 -> {
                target as DailyBonusFragment
                // Null or false removes the timer with isGone and shows the subtitle again.
                val r1 = value as Boolean?

                if (true == r1) {
                    // True animates the timer container in with scaleUpWithInterpolator and hides
                    // the subtitle while keeping its layout space.
                    scaleUpWithInterpolator(target.binding.containerEligibilityTimer, 0.09, 12.0, RefreshAction.INSTANCE)
                    target.binding.dailyRewardsSubtitle.isInvisible = true
                } else {
                    target.binding.containerEligibilityTimer.isGone = true
                    target.binding.dailyRewardsSubtitle.isInvisible = false
                }
            }
            5 -> {
                target as LeaderboardFragment
                val r1 = value as LeaderboardErrorType

                // View changes run only while the binding is non-null, but the adapter clear and
                // page reset below run even when it is null.
                target.binding?.let {

                    // Regular views are hidden and their animations stopped first, so that only
                    // the chosen error view is visible afterwards.
                    target.setViewsVisibility(View.GONE)
                    target.stopAnimations()

                    // Pull-to-refresh is re-enabled and its spinner stopped so the user can retry
                    // from the error state.
                    it.refreshLayout.isEnabled = true
                    it.refreshLayout.isRefreshing = false

                    val animationView: LottieAnimationView

                    // NO_INTERNET shows the no-connection view; every other error type shows the
                    // generic error view, and the chosen view's animation is played.
                    if (r1 == LeaderboardErrorType.NO_INTERNET) {
                        it.noConnectionView.root.isVisible = true
                        animationView = it.noConnectionView.animationView
                    } else {
                        it.errorBinding.root.isVisible = true
                        animationView = it.errorBinding.animationView
                    }
                    animationView.playAnimation()
                }
                // Clearing the items and setting pageIndex back to 1 makes the next load start
                // again from the first page.
                val adapter = target.leaderboardAdapter
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                target.viewModel.pageIndex = 1
            }
            6 -> {
                target as BonusFragment
                val r1 = value as Int?

                target.updateBonus(r1)
            }
            7 -> {
                target as FillNumberFragment
                val r1 = value as OtpErrorModel?

                if (r1 != null) {
                    // A null error leaves the current error display as it is; a non-null one swaps
                    // the blue line for the red one and shows the text of the string resource key
                    // followed by the raw suffix.
                    val temp = target.getString(r1.key) + r1.suffix

                    target.binding.otpRedLine.isVisible = true
                    target.binding.otpBlueLine.isVisible = false
                    target.binding.otpFillNumberErrorTextView.text = temp
                    target.binding.otpFillNumberErrorTextView.isVisible = true
                }
            }
            8 -> {
                target as OtpAuthenticationFragment
                val detail = value as String
                // The toast text is the resend confirmation string, one space, then the emitted
                // detail.
                Toast.makeText(
                    target.activity,
                    target.getString(R.string.otp_resend_confirmation) + " " + detail,
                    Toast.LENGTH_SHORT
                ).show()
            }
            9 -> {
                target as ProfileActivity
                // A null list is ignored. Otherwise the avatars are replaced only when an adapter
                // exists, the pager is given that adapter even if it is null, and the user profile
                // is reloaded on the IO dispatcher.
                val r1 = value as List<AvatarDto>?
                if (r1 != null) {
                    val diffUtil = target.avatarAdapter
                    if (diffUtil != null) {
                        diffUtil.avatars = r1
                        diffUtil.notifyDataSetChanged()
                    }
                    target.binding.avatarPager.adapter = target.avatarAdapter
                    val viewModel = target.viewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = { viewModel.getUserProfile() })
                }
            }
            else -> {
                target as MainShopFragment
                // Only an explicit false hides both shimmer placeholders, while true or null leave
                // them unchanged; the binding must be non-null here or the !! throws.
                val r1 = value as Boolean?

                if (r1 == false) {
                    (target.binding!!.shop as ShopBinding).codesShimmer.root.isGone = true
                    (target.binding!!.shop as ShopBinding).physicalShimmer.root.isGone = true
                }
            }
        }
    }
}
