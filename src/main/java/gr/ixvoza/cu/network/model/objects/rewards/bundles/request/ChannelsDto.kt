/*
 * Wraps a single nullable id, so data class equality compares only that id.
 */
package gr.ixvoza.cu.network.model.objects.rewards.bundles.request

data class ChannelsDto(
    val id: String?
)
