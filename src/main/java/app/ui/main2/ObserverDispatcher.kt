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
import app.profile.GetUserProfileCoroutine
import app.animation.scaleUpWithInterpolator
import ui.dailybonus.DailyBonusFragment
import ui.dailybonus.TimerAnimationCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shared observer: [kind] selects which screen's handler reacts to the emitted value.
class ObserverDispatcher(private val target: Any, private val kind: Int) :
    Observer<Any?> {

    /**
     * Each branch casts target to one type, so a kind paired with the wrong target throws. Kinds
     * 1, 3, 5 and 8 also throw on a null value.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Value is ignored, so every emission shows the error.
            0 -> {
                target as BringAFriendFragment
                (target.activity as BringAFriendActivity).showErrorMessage(
                    true,
                    target.getString(R.string.baf_dynamic_link_error)
                )
            }
            1 -> {
                target as CampaignActivity
                val r1 = value as Boolean

                target.binding.contentLayout.isVisible = !r1
                if (r1) {
                    target.binding.loadingLayout.isVisible = true
                    target.binding.loadingAnimation.f()
                } else {
                    target.binding.loadingLayout.isVisible = false
                    target.binding.loadingAnimation.e()
                }
            }
            2 -> {
                target as GiftDetailsDialog
                // Null is treated like false and restores the button.
                val r1 = value as Boolean?

                if (r1 == true) {
                    // The label is cleared while the progress bar is shown and the button is
                    // disabled.
                    target.binding.claimButton.text = ""
                    target.binding.progressBar.isVisible = true
                    target.binding.claimButton.isEnabled = false
                } else {
                    target.binding.claimButton.text = target.context.getString(R.string.shop_detail_dialog_btn)
                    // isInvisible keeps the bar's layout space, unlike isGone.
                    target.binding.progressBar.isInvisible = true
                    target.binding.claimButton.isEnabled = true
                }
            }
            3 -> {
                target as CodesActivity
                val r1 = value as Boolean

                if (r1) {
                    target.binding.loadingLayout.isVisible = true
                    target.binding.loadingAnimation.f()
                } else {
                    target.binding.loadingLayout.isVisible = false
                    target.binding.loadingAnimation.e()
                }

                // Content and actions are disabled only while loading is true.
                target.setContentEnabled(r1.not())
                target.setActionsEnabled(r1.not())
            }
            4 -> {
                target as DailyBonusFragment
                // Null or false removes the timer with isGone; statusView is left as it was.
                val r1 = value as Boolean?

                if (true == r1) {
                    target.binding.containerEligibilityTimer.scaleUpWithInterpolator(0.09, 12.0, TimerAnimationCallback)
                    target.binding.statusView.isInvisible = true
                } else {
                    target.binding.containerEligibilityTimer.isGone = true
                }
            }
            5 -> {
                target as LeaderboardFragment
                val r1 = value as LeaderboardErrorType

                // With no binding the view updates are skipped, but the adapter is still emptied
                // and the page reset.
                target.binding?.let {

                    target.setViewsVisibility(View.GONE)
                    target.stopAnimations()

                    it.swipeRefresh.isEnabled = true
                    it.swipeRefresh.isRefreshing = false

                    val animationView: LottieAnimationView

                    if (r1 == LeaderboardErrorType.NO_INTERNET) {
                        it.noInternetLayout.root.isVisible = true
                        animationView = it.noInternetLayout.animationView
                    } else {
                        it.errorLayout.root.isVisible = true
                        animationView = it.errorLayout.animationView
                    }
                    animationView.f()
                }
                val adapter = target.leaderboardAdapter
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                // Resets paging so the next load starts again from page 1.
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
                    // The message is the resource string with the suffix appended directly, with
                    // no separator.
                    val temp = target.getString(r1.key) + r1.suffix

                    target.binding.errorIcon.isVisible = true
                    target.binding.defaultIcon.isVisible = false
                    target.binding.errorText.text = temp
                    target.binding.errorText.isVisible = true
                }
            }
            8 -> {
                target as OtpAuthenticationFragment
                val detail = value as String
                Toast.makeText(
                    target.activity,
                    target.getString(R.string.otp_resend_confirmation) + " " + detail,
                    Toast.LENGTH_SHORT
                ).show()
            }
            9 -> {
                target as ProfileActivity
                val r1 = value as List<*>?
                if (r1 != null) {
                    val diffUtil = target.avatarAdapter
                    // A null adapter skips the refresh, but the list still gets that adapter and
                    // the profile fetch is still launched.
                    if (diffUtil != null) {
                        diffUtil.avatars = r1
                        diffUtil.notifyDataSetChanged()
                    }
                    target.binding.avatarList.adapter = target.avatarAdapter
                    val viewModel = target.viewModel
                    // The profile reload runs on the IO dispatcher only after a non-null list
                    // arrives.
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = GetUserProfileCoroutine(viewModel))
                }
            }
            else -> {
                // Every kind outside 0–9 lands here.
                target as MainShopFragment
                val r1 = value as Boolean?

                if (r1 == false) {
                    // The !! throws if binding is null when this runs.
                    target.binding!!.shopContent.topShimmer.shimmerLayout.isGone = true
                    target.binding!!.shopContent.bottomShimmer.shimmerLayout.isGone = true
                }
            }
        }
    }
}
