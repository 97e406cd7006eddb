/*
 * Gson model of user info that nests legal IDs and UserAsset entries as lists; any absent key,
 * including either list, stays null rather than empty.
 */
package gr.ixvoza.cu.network.model.messages.dxl.auth

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("email")
    val email: String?,
    @SerializedName("legalId")
    val legalId: List<LegalId>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("role")
    val role: List<String>?,
    @SerializedName("sub")
    val sub: String?,
    @SerializedName("userAssets")
    val userAssets: List<UserAsset>?
)
