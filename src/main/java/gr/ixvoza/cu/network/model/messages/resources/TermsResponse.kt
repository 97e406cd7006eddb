/*
 * Pairs a required TermsDto with the success flag and message that it overrides from BaseResponse.
 */
package gr.ixvoza.cu.network.model.messages.resources

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.resources.TermsDto

/**
 * Unless given, success stays false and message stays null.
 */
data class TermsResponse(
    val data: TermsDto,
    override var success: Boolean = false,
    override var message: String? = null
) : BaseResponse()
