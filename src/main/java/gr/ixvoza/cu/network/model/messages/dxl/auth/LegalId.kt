/*
 * Gson maps identically named JSON keys to this identification value and its type; both nullable.
 */
package gr.ixvoza.cu.network.model.messages.dxl.auth

import com.google.gson.annotations.SerializedName

data class LegalId(

	@SerializedName("identificationId")
	val identificationId: String?,

	@SerializedName("identificationType")
	val identificationType: String?
)
