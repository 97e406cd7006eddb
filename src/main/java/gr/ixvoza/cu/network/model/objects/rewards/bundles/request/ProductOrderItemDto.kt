/*
 * Describes one order line with a nullable action, a non-null Int quantity and a required
 * ProductOfferingDto.
 */
package gr.ixvoza.cu.network.model.objects.rewards.bundles.request

data class ProductOrderItemDto(
    val action: String?,
    val quantity: Int,
    val productOffering: ProductOfferingDto
)
