/*
 * Holds one channel and lists of product order items and related parties as one immutable value.
 */
package gr.ixvoza.cu.network.model.messages.rewards

import gr.ixvoza.cu.network.model.objects.rewards.bundles.request.ChannelsDto
import gr.ixvoza.cu.network.model.objects.rewards.bundles.request.ProductOrderItemDto
import gr.ixvoza.cu.network.model.objects.rewards.bundles.request.RelatedPartyDto

/**
 * No field is nullable, but either list may still be empty.
 */
data class ClaimBundleRequest(
    val productOrderItem: List<ProductOrderItemDto>,
    val channel: ChannelsDto,
    val relatedParty: List<RelatedPartyDto>
)
