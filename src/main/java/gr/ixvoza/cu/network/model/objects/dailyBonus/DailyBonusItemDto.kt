/*
 * Describes one bonus item with integer size, status and order codes, plus a reward pool that may
 * be null.
 */
package gr.ixvoza.cu.network.model.objects.dailyBonus

data class DailyBonusItemDto(
    val id: Int,
    val name: String,
    val size: Int,
    val status: Int,
    val order: Int,
    val rewardPool: List<RewardPoolDto>?
)
