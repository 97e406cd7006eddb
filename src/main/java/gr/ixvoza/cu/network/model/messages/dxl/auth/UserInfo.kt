package gr.ixvoza.cu.network.model.messages.dxl.auth

import bb.b_2

/**
 * All fields are nullable, and the three list fields may themselves be null.
 */
data class UserInfo(
    @b_2("email")
    val email: String?,
    @b_2("legalId")
    val legalId: List<LegalId>?,
    @b_2("name")
    val name: String?,
    @b_2("role")
    val role: List<String>?,
    @b_2("sub")
    val sub: String?,
    @b_2("userAssets")
    val userAssets: List<UserAsset>?
)
