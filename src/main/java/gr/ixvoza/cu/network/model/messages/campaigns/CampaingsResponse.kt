/*
 * Wraps a list of campaign DTOs with the success flag and message inherited from BaseResponse,
 * defaulting to false and null.
 */
package gr.ixvoza.cu.network.model.messages.campaigns

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.campaings.CampaingsDto

data class CampaingsResponse(
    val data: List<CampaingsDto>,
    override var success: Boolean = false,
    override var message: String? = null
) : BaseResponse()
