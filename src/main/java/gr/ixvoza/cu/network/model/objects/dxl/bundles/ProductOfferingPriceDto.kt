/*
 * Pairs a price type string with a nullable PriceDto that holds the amount.
 */
package gr.ixvoza.cu.network.model.objects.dxl.bundles

data class ProductOfferingPriceDto(
    val priceType: String?,
    val price: PriceDto?
)
