/*
 * Wraps gift data with success and message; errors sits outside the constructor, so equals and
 * copy ignore it.
 */
package gr.ixvoza.cu.network.model.messages.campaigns

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.campaings.AsquireGiftDto

data class AsquireGiftResponse(
    val data: AsquireGiftDto?,
    override var success: Boolean = false,
    override var message: String? = null
) : BaseResponse() {
    val errors: HashMap<String, List<String>>? = null
}
