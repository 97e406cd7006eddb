/*
 * Gson-mapped error payload with a numeric code and a message, both nullable.
 */
package gr.ixvoza.cu.cu_vr.unity.model

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null
)
