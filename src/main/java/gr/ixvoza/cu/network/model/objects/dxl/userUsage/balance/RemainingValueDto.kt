/*
 * Remaining quantity as a number paired with its unit label, both nullable.
 */
package gr.ixvoza.cu.network.model.objects.dxl.userUsage.balance

data class RemainingValueDto(
    val amount: Double?,
    val units: String?,
)
