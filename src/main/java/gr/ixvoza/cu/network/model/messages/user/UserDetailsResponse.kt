/*
 * Response carrying a nullable UserDetailsDto; the type allows a response with no user details
 * attached.
 */
package gr.ixvoza.cu.network.model.messages.user

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto

data class UserDetailsResponse(
        val data: UserDetailsDto?,
        override var success: Boolean = false,
        override var message: String? = null
) : BaseResponse()
