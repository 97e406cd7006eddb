/*
 * Carries personal details for a gift request. Gson writes each field under its capitalised
 * SerializedName key, and every field may be null.
 */
package gr.ixvoza.cu.network.model.messages.campaigns

import com.google.gson.annotations.SerializedName

data class AcquireGiftRequest(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("FatherName")
    val fatherName: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("Address")
    val address: String?,
    @SerializedName("PostalCode")
    val postalCode: String?,
    @SerializedName("BirthDate")
    val birthDate: Long?
)
