/*
 * Carries an optional ClaimPhysicalGiftDto with BaseResponse's success flag and message.
 */
package gr.ixvoza.cu.network.model.messages.rewards

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.rewards.ClaimPhysicalGiftDto

/**
 * Because data is nullable, callers need to handle a response that has no payload.
 */
data class ClaimPhysicalResponse(
    val data: ClaimPhysicalGiftDto?,
    override var success: Boolean = false,
    override var message: String? = null
) : BaseResponse()
