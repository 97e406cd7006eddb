/*
 * Response holding a nullable AvatarDto list, so callers handle null separately from an empty
 * list.
 */
package gr.ixvoza.cu.network.model.messages.user

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.user.AvatarDto

data class AvatarResponse(
        val data: List<AvatarDto>?,
        override var success: Boolean = false,
        override var message: String? = null
) : BaseResponse()
