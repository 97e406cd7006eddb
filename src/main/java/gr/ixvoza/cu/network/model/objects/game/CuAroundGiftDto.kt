/*
 * Holds one gift's display text, image, big-gift flag, status and expiration kept as a Long.
 */
package gr.ixvoza.cu.network.model.objects.game

data class CuAroundGiftDto(
    val code: String,
    val image: String,
    val isBigGift: Boolean,
    val title: String,
    val expirationDate: Long,
    val description: String,
    val status: String
)
