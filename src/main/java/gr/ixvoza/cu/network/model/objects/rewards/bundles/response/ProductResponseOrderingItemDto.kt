/*
 * Holds only a nullable id and action; unlike ProductOrderItemDto, it has no quantity or
 * productOffering.
 */
package gr.ixvoza.cu.network.model.objects.rewards.bundles.response

data class ProductResponseOrderingItemDto(
    val id: String?,
    val action: String?
)
