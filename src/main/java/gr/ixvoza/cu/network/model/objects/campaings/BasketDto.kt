/*
 * Pairs a gift id with a reservedUntil value held as a Long.
 */
package gr.ixvoza.cu.network.model.objects.campaings

data class BasketDto(
    val giftId: Int,
    val reservedUntil: Long
)
