/*
 * Response holding a single boolean payload; success defaults to false and message to null.
 */
package gr.ixvoza.cu.network.model.messages.system

import gr.ixvoza.cu.network.model.messages.BaseResponse

data class NetworkDataResponse(
        val data: Boolean,
        override var success: Boolean = false,
        override var message: String? = null
) : BaseResponse()
