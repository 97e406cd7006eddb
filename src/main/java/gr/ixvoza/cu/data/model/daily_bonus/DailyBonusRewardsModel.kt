/*
 * Holds a daily bonus's crystal and XP rewards, each nullable.
 */
package gr.ixvoza.cu.data.model.daily_bonus

data class DailyBonusRewardsModel(
    val crystalsReward: Int?,
    val xpReward: Int?
)
