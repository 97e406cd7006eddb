/*
 * Pairs non-null campaign details with an inherited success flag defaulting to false and a message
 * defaulting to null.
 */
package gr.ixvoza.cu.network.model.messages.campaigns

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.campaings.CampaignDetailsDto

data class CampaingDetailsResponse(
    val data: CampaignDetailsDto,
    override var success: Boolean = false,
    override var message: String? = null
) : BaseResponse()
