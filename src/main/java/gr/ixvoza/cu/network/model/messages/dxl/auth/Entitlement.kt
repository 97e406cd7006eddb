/*
 * Gson reads an entitlement's action and id; either may be null.
 */
package gr.ixvoza.cu.network.model.messages.dxl.auth

import com.google.gson.annotations.SerializedName

data class Entitlement(

	@SerializedName("action")
	val action: String?,

	@SerializedName("id")
	val id: String?
)
