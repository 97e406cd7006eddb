/*
 * Holds the daily-bonus screen's views as constructor properties and does no inflation or lookup
 * of its own. Five extra fields give the reward card's container, image, value text, XP text and
 * claim background second names. Code written against those names therefore works on the same view
 * objects.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.SnowflakesBinding
import app.connection.NoConnectionLayoutBinding

/**
 * The daily-bonus screen's views, as DailyBonusFragment binds them from daily_bonus_fragment;
 * the reward card's views also under the names the reward animation (RewardsBinder,
 * StartRotationAnimationAction) reads.
 */
class DailyBonusFragmentBinding(
    val root: ConstraintLayout,
    val constraintHelper: View,
    val containerEligibilityTimer: ConstraintLayout,
    val dailyRewardsCancelBtn: AppCompatImageButton,
    val dailyRewardsClaimBg: AppCompatImageView,
    val dailyRewardsConstraintHelper: View,
    @JvmField val dailyRewardsImageTitle: AppCompatImageView,
    @JvmField val dailyRewardsList: RecyclerView,
    val dailyRewardsPriceComment: TextView,
    val dailyRewardsPriceContainer: ConstraintLayout,
    val dailyRewardsPriceImage: ImageView,
    val dailyRewardsPriceValue: TextView,
    @JvmField val dailyRewardsSubtitle: AppCompatTextView,
    val dailyRewardsXpText: AppCompatTextView,
    val easterEggsLayout: SnowflakesBinding,
    val eligibilityDailyBonusClockImage: ImageView,
    val eligibilityDailyBonusSubtitleTimer: AppCompatTextView,
    @JvmField val eligibilityDailyBonusTimer: AppCompatTextView,
    val errorLayoutDailyBonus: NoConnectionLayoutBinding,
    val noConnectionLayoutDailyBonus: NoConnectionLayoutBinding,
    @JvmField val noDailyBonusContainer: ConstraintLayout,
    @JvmField val noDailyBonusContainerSubtitle: AppCompatTextView,
    val noDailyBonusContainerTitle: AppCompatTextView,
    val snowFlakesLayout: SnowflakesBinding
) {
    @JvmField val card: ConstraintLayout = dailyRewardsPriceContainer
    @JvmField val image: ImageView = dailyRewardsPriceImage
    @JvmField val captionText: TextView = dailyRewardsPriceValue
    /**
     * valueTwo is the XP text. The price value is captionText.
     */
    @JvmField val valueTwo: AppCompatTextView = dailyRewardsXpText
    @JvmField val iconOne: AppCompatImageView = dailyRewardsClaimBg
}
