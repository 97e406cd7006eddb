/*
 * Response whose payload is one boolean, with success defaulting to false.
 */
package gr.ixvoza.cu.network.model.messages.user

import gr.ixvoza.cu.network.model.messages.BaseResponse

data class UserResetResponse(
        val data: Boolean,
        override var success: Boolean = false,
        override var message: String? = null
) : BaseResponse()
