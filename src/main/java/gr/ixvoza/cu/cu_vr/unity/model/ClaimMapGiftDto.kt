/*
 * Holds a Gson-mapped reply with a success flag, an optional error, and id, type and value
 * numbers; any absent key reads as null.
 */
package gr.ixvoza.cu.cu_vr.unity.model

import com.google.gson.annotations.SerializedName

data class ClaimMapGiftDto(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("error")
    val error: Error? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("value")
    val value: Int? = null
)
