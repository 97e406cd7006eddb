/*
 * Immutable claim result: plain and HTML messages, a code, and two flags.
 */
package gr.ixvoza.cu.network.model.objects.rewards

data class ClaimPhysicalGiftDto(
    val name: String,
    val message: String,
    val messageHtml: String,
    val giftCode: String,
    val claimedOffer: Boolean,
    val success: Boolean
)
