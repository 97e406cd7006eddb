/*
 * Reply carrying the resource items; the list itself and each element may be null, so callers
 * check both.
 */
package gr.ixvoza.cu.network.model.messages.resources

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.resources.ResourceDto

data class ResourcesResponse(
    val data: List<ResourceDto?>?,
    override var success: Boolean = false,
    override var message: String? = null
) : BaseResponse()
