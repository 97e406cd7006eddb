/*
 * Maps a gift claim reply whose JSON keys data, message and success bind to these fields through
 * SerializedName.
 */
package gr.ixvoza.cu.network.model.messages.map_gift

import com.google.gson.annotations.SerializedName
import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.map_gift.MapGift

data class ClaimMapGiftResponse(
    @SerializedName("data")
    val data: List<MapGift>? = null,
    @SerializedName("message")
    override var message: String?,
    @SerializedName("success")
    override var success: Boolean
) : BaseResponse()
