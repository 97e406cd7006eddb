/*
 * Holds a gift request's outcome as a success flag and message, with a nullable user and reserved
 * gift; only giftPurchased is mutable and it defaults to null.
 */
package gr.ixvoza.cu.network.model.objects.campaings

import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto

data class AsquireGiftDto(
    val id: Int,
    val title: String,
    val success: Boolean,
    val message: String,
    val user: UserDetailsDto?,
    val reservedGift: PhysicalGiftDto?,
    var giftPurchased: PhysicalGiftDto? = null
)
