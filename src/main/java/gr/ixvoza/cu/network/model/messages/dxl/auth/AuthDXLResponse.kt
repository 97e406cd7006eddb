/*
 * Maps the snake_case JSON of an authentication reply onto Kotlin fields through Gson
 * SerializedName; every field is nullable, so a reply carrying only error still parses.
 */
package gr.ixvoza.cu.network.model.messages.dxl.auth

import com.google.gson.annotations.SerializedName

data class AuthDXLResponse(

	@SerializedName("access_token")
	val accessToken: String?,

	@SerializedName("expires_at")
	val expiresAt: String?,

	@SerializedName("expires_in")
	val expiresIn: String?,

	@SerializedName("refresh_token")
	val refreshToken: String?,

	@SerializedName("scope")
	val scope: String?,

	@SerializedName("token_type")
	val tokenType: String?,

	@SerializedName("user_info")
	val userInfo: UserInfo?,

	@SerializedName("error")
	val error: String?
)
