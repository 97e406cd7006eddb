/*
 * Gson model of one user asset; @SerializedName binds each property to its JSON key, and all are
 * nullable because Gson leaves absent keys null.
 */
package gr.ixvoza.cu.network.model.messages.dxl.auth

import com.google.gson.annotations.SerializedName

data class UserAsset(
    @SerializedName("accountCategory")
    val accountCategory: String?,
    @SerializedName("assetType")
    val assetType: String?,
    @SerializedName("entitlement")
    val entitlement: List<Entitlement>?,
    @SerializedName("entityType")
    val entityType: String?,
    @SerializedName("hashedId")
    val hashedId: String?,
    @SerializedName("id")
    val msisdn: String?,
    @SerializedName("paymentType")
    val paymentType: String?,
    @SerializedName("role")
    val role: String?,
    @SerializedName("@type")
    val type: String?
)
