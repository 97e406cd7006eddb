package ui.dailybonus

import android.view.View
import androidx.lifecycle.Observer
import animation.scaleUpWithInterpolator
import gr.ixvoza.cu.cu_vr.R

/**
 * The daily-bonus screen's observers by kind: 4 no items
 * (ScreenEventObserver 1), 5 a claim error (ListenerWrapper 1), 6 a server message
 * (ScreenDataObserver 1), 8 eligible (ChangeObserver 3).
 * Those shared classes build only with every screen they serve; until then their daily-bonus
 * branches run here.
 */
class DailyBonusObserver(val fragment: DailyBonusFragment, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            4 -> if (value == true) {
                binding.dailyRewardsList.visibility = View.GONE
                binding.noDailyBonusContainerSubtitle.text =
                    fragment.getString(R.string.daily_bonus_empty_list_error_subtitle)
                scaleUpWithInterpolator(binding.noDailyBonusContainer, 0.09, 12.0, NoOpActionN.INSTANCE)
                scaleUpWithInterpolator(binding.dailyRewardsImageTitle, 0.09, 12.0, NoOpActionO.INSTANCE)
                scaleUpWithInterpolator(binding.dailyRewardsSubtitle, 0.09, 12.0, NoOpActionY.INSTANCE)
            }
            5 -> if (value == true) {
                binding.dailyRewardsList.visibility = View.GONE
                scaleUpWithInterpolator(binding.errorLayoutDailyBonus.root, 0.09, 12.0, NoOpActionJ0.INSTANCE)
                scaleUpWithInterpolator(binding.dailyRewardsImageTitle, 0.09, 12.0, NoOpActionK0.INSTANCE)
                scaleUpWithInterpolator(binding.dailyRewardsSubtitle, 0.09, 12.0, CloseAction.INSTANCE)
            }
            6 -> {
                val message = value as String? ?: return
                binding.dailyRewardsList.visibility = View.GONE
                binding.noDailyBonusContainerSubtitle.text = message
                scaleUpWithInterpolator(binding.noDailyBonusContainer, 0.09, 12.0, DismissAction.INSTANCE)
            }
            8 -> if (value == true) {
                scaleUpWithInterpolator(binding.dailyRewardsSubtitle, 0.09, 12.0, NoOpActionL.INSTANCE)
            }
        }
    }
}
