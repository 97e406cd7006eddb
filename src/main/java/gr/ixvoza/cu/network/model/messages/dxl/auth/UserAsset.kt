package gr.ixvoza.cu.network.model.messages.dxl.auth

import bb.b_2

data class UserAsset(
    @b_2("accountCategory")
    val accountCategory: String?,
    @b_2("assetType")
    val assetType: String?,
    @b_2("entitlement")
    val entitlement: List<Entitlement>?,
    @b_2("entityType")
    val entityType: String?,
    @b_2("hashedId")
    val hashedId: String?,
    @b_2("id")
    val msisdn: String?,
    @b_2("paymentType")
    val paymentType: String?,
    @b_2("role")
    val role: String?,
    @b_2("@type")
    val type: String?
)
