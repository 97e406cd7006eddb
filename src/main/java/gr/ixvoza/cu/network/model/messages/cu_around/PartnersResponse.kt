/*
 * Wraps a list of PartnersDto entries with the inherited success flag, which defaults to false,
 * and an optional message.
 */
package gr.ixvoza.cu.network.model.messages.cu_around

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.cu_around.PartnersDto

data class PartnersResponse(
    val data: List<PartnersDto>,
    override var success: Boolean = false,
    override var message: String? = null
) : BaseResponse()
