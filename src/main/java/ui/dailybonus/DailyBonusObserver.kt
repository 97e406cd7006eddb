package ui.dailybonus

import android.view.View
import androidx.lifecycle.Observer
import animation.scaleUpWithInterpolator

/**
 * The daily-bonus screen's observer by kind: 5 a claim error (ListenerWrapper 1). That shared
 * class stays out of the build (a library copy), so its daily-bonus branch runs here.
 */
class DailyBonusObserver(val fragment: DailyBonusFragment, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            5 -> if (value == true) {
                binding.dailyRewardsList.visibility = View.GONE
                scaleUpWithInterpolator(binding.errorLayoutDailyBonus.root, 0.09, 12.0, NoOpActionJ0.INSTANCE)
                scaleUpWithInterpolator(binding.dailyRewardsImageTitle, 0.09, 12.0, NoOpActionK0.INSTANCE)
                scaleUpWithInterpolator(binding.dailyRewardsSubtitle, 0.09, 12.0, CloseAction.INSTANCE)
            }
        }
    }
}
