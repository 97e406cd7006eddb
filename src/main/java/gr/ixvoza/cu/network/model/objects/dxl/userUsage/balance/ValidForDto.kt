/*
 * Validity period of a balance, holding only endDateTime as a raw, unparsed string.
 */
package gr.ixvoza.cu.network.model.objects.dxl.userUsage.balance

data class ValidForDto(
    val endDateTime: String
)
