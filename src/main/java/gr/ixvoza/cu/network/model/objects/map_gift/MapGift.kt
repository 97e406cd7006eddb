/*
 * Gift model with explicit Gson keys; each field defaults to null, so it builds with no arguments.
 */
package gr.ixvoza.cu.network.model.objects.map_gift

import com.google.gson.annotations.SerializedName

data class MapGift(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("value")
    val value: Int? = null
)
