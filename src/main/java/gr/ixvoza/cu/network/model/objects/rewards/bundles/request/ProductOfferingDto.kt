/*
 * Carries only a nullable id, so two instances are equal exactly when their ids match.
 */
package gr.ixvoza.cu.network.model.objects.rewards.bundles.request

data class ProductOfferingDto(
    val id: String?
)
