/*
 * Pairs a required PrivacyDto with the success flag and message that it overrides from
 * BaseResponse.
 */
package gr.ixvoza.cu.network.model.messages.resources

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.resources.PrivacyDto

/**
 * Success defaults to false and message to null when they are not given.
 */
data class PrivacyResponse(
    val data: PrivacyDto,
    override var success: Boolean = false,
    override var message: String? = null
) : BaseResponse()
