/*
 * Response wrapping a SystemDto payload declared non-null, with success defaulting to false and
 * message to null.
 */
package gr.ixvoza.cu.network.model.messages.system

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.system.SystemDto

data class StatusResponse(
        val data: SystemDto,
        override var success: Boolean = false,
        override var message: String? = null
) : BaseResponse()
