/*
 * Gift attached to a map level; the JSON key "giftType" fills the type property.
 */
package gr.ixvoza.cu.network.model.objects.map_levels

import com.google.gson.annotations.SerializedName

data class Gift(
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("giftType")
    val type: String?
)
