/*
 * Wraps one nullable Double amount, which ProductOfferingPriceDto reaches through its price field.
 */
package gr.ixvoza.cu.network.model.objects.dxl.bundles

data class PriceDto(
    val value: Double?
)
