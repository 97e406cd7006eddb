package gr.ixvoza.cu.network.model.messages.dailyBonus

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.dailyBonus.ClaimDailyBonusDto

/**
 * Claim Daily Bonus
 *
 * Response to claiming a daily bonus.
 *
 * @property data List of claimed daily bonus items
 */
data class ClaimDailyBonusResponse(
	val data: List<ClaimDailyBonusDto>?,
	override var success: Boolean,
	override var message: String?) : BaseResponse()
