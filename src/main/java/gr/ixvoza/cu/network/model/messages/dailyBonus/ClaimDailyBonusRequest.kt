package gr.ixvoza.cu.network.model.messages.dailyBonus

/**
 * Claim Daily Bonus
 *
 * @property id Id of the daily bonus to claim.
 */
data class ClaimDailyBonusRequest(val id: Int)
