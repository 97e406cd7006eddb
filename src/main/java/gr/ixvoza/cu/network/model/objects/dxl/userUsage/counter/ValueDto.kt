/*
 * Pairs a nullable numeric amount with its nullable units string for a counter.
 */
package gr.ixvoza.cu.network.model.objects.dxl.userUsage.counter

data class ValueDto(
    val amount: Double?,
    val units: String?
)
