/*
 * Map levels reply with an optional Data payload and the success and message overrides from
 * BaseResponse, each tied to its JSON key.
 */
package gr.ixvoza.cu.network.model.messages.map_levels

import com.google.gson.annotations.SerializedName
import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.map_levels.Data

data class MapLevelsResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("success")
    override var success: Boolean = false,
    @SerializedName("message")
    override var message: String? = null,
) : BaseResponse()
