/*
 * Pairs a required RewardPhysicalGiftDataDto with BaseResponse's success flag and message.
 */
package gr.ixvoza.cu.network.model.messages.rewards

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.rewards.RewardPhysicalGiftDataDto

/**
 * Unlike ClaimPhysicalResponse, data here is non-null, and success defaults to false.
 */
data class RewardsPhysicalGiftResponse(
    val data: RewardPhysicalGiftDataDto,
    override var success: Boolean = false,
    override var message: String? = null
) : BaseResponse()
