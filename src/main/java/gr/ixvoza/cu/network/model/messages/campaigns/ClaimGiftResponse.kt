/*
 * Carries the ClaimGiftDto returned for a claim, with success defaulting to false and message to
 * null.
 */
package gr.ixvoza.cu.network.model.messages.campaigns

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.campaings.ClaimGiftDto

data class ClaimGiftResponse(
    val data: ClaimGiftDto,
    override var success: Boolean = false,
    override var message: String? = null
) : BaseResponse()
