package ui.dailybonus

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import animation.scaleDown
import animation.scaleUpWithInterpolator
import gr.ixvoza.cu.network.model.objects.dailyBonus.DailyBonusItemDto

/**
 * The daily-bonus screen's observers by kind: 0 the items (ObserverDispatcher 0), 2 no connection
 * (CampaignStateObserver 2), 3 a fetch error (NavigationObserver 0), 5 a claim error
 * (ListenerWrapper 1), 7 not eligible (DispatchingObserver 4). Those shared classes build only
 * with every screen they serve; until then their daily-bonus branches run here.
 */
class DailyBonusObserver(val fragment: DailyBonusFragment, val kind: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> {
                val rewards = value as List<DailyBonusItemDto>? ?: return
                binding.dailyRewardsList.apply {
                    setHasFixedSize(true)
                    // Three columns; the large item spans them all.
                    layoutManager = GridLayoutManager(fragment.activity, 3).apply {
                        spanSizeLookup = DailyBonusSpanSizeLookup(rewards)
                    }
                    adapter = DailyBonusAdapter(rewards, fragment.viewModel)
                }
                scaleUpWithInterpolator(binding.dailyRewardsImageTitle, 0.09, 12.0, NoOpActionJ.INSTANCE)
                scaleUpWithInterpolator(binding.dailyRewardsList, 0.09, 12.0, NoOpActionK.INSTANCE)
            }
            2 -> if (value == true) {
                binding.dailyRewardsList.visibility = View.GONE
                val noConnection = binding.noConnectionLayoutDailyBonus
                scaleUpWithInterpolator(noConnection.root, 0.09, 12.0, PlayLottieAnimationAction(noConnection))
                scaleUpWithInterpolator(binding.dailyRewardsImageTitle, 0.09, 12.0, NoOpActionW.INSTANCE)
                scaleUpWithInterpolator(binding.dailyRewardsSubtitle, 0.09, 12.0, NoOpActionX.INSTANCE)
            } else if (value == false) {
                // Back online: the list is loaded again.
                fragment.viewModel.fetchDailyBonuses()
                binding.noConnectionLayoutDailyBonus.root.scaleDown(RewardClaimAction.INSTANCE)
                binding.noConnectionLayoutDailyBonus.animationView.cancelAnimation()
            }
            3 -> if (value == true) {
                binding.dailyRewardsList.visibility = View.GONE
                scaleUpWithInterpolator(binding.errorLayoutDailyBonus.root, 0.09, 12.0, NoOpActionP.INSTANCE)
                scaleUpWithInterpolator(binding.dailyRewardsImageTitle, 0.09, 12.0, NoOpActionQ.INSTANCE)
                scaleUpWithInterpolator(binding.dailyRewardsSubtitle, 0.09, 12.0, NoOpActionR.INSTANCE)
            } else {
                binding.errorLayoutDailyBonus.root.scaleDown(NoOpActionS.INSTANCE)
                binding.dailyRewardsList.visibility = View.VISIBLE
            }
            5 -> if (value == true) {
                binding.dailyRewardsList.visibility = View.GONE
                scaleUpWithInterpolator(binding.errorLayoutDailyBonus.root, 0.09, 12.0, NoOpActionJ0.INSTANCE)
                scaleUpWithInterpolator(binding.dailyRewardsImageTitle, 0.09, 12.0, NoOpActionK0.INSTANCE)
                scaleUpWithInterpolator(binding.dailyRewardsSubtitle, 0.09, 12.0, CloseAction.INSTANCE)
            }
            // The countdown until the next bonus shows only while the user is not eligible.
            7 -> if (value == true) {
                scaleUpWithInterpolator(binding.containerEligibilityTimer, 0.09, 12.0, RefreshAction.INSTANCE)
            } else {
                binding.containerEligibilityTimer.visibility = View.GONE
            }
        }
    }
}
