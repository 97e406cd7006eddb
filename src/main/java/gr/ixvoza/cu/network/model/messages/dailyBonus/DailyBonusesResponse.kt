package gr.ixvoza.cu.network.model.messages.dailyBonus

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.dailyBonus.DailyBonusDto

/**
 * Daily Bonus
 *
 * Response carrying daily bonus data.
 *
 * @property data Daily bonus details
 */
data class DailyBonusesResponse(
	val data: DailyBonusDto?,
	override var success: Boolean,
	override var message: String?) : BaseResponse()
