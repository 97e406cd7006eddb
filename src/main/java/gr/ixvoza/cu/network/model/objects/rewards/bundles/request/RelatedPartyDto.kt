/*
 * Pairs a nullable id with a nullable role, so either or both may be absent.
 */
package gr.ixvoza.cu.network.model.objects.rewards.bundles.request

data class RelatedPartyDto(
    val id: String?,
    val role: String?
)
