/*
 * Holds a nullable id, a nullable href and a nullable list of ProductResponseOrderingItemDto
 * items.
 */
package gr.ixvoza.cu.network.model.objects.rewards.bundles.response

data class ClaimBundleResponseDto(
    val id: String?,
    val href: String?,
    val productOrderItem: List<ProductResponseOrderingItemDto>?
)
