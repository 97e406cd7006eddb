/*
 * Returns a UserDetailsDto as its data, alongside the inherited success flag (default false) and
 * nullable message.
 */
package gr.ixvoza.cu.network.model.messages.campaigns

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto

data class ClearBasketResponse(
    val data: UserDetailsDto,
    override var success: Boolean = false,
    override var message: String? = null
) : BaseResponse()
