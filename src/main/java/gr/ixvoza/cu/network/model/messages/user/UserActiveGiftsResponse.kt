/*
 * Response wrapping a non-null UserPhysicalGiftDataDto payload; success and message default to
 * false and null when not supplied.
 */
package gr.ixvoza.cu.network.model.messages.user

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.rewards.UserPhysicalGiftDataDto

data class UserActiveGiftsResponse(
        val data: UserPhysicalGiftDataDto,
        override var success: Boolean = false,
        override var message: String? = null
) : BaseResponse()
