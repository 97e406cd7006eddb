/*
 * Has the same fields as AsquireGiftDto except giftPurchased; every property is read-only, and
 * user and reservedGift may be null.
 */
package gr.ixvoza.cu.network.model.objects.campaings

import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto

data class ClaimGiftDto(
    val id: Int,
    val title: String,
    val success: Boolean,
    val message: String,
    val user: UserDetailsDto?,
    val reservedGift: PhysicalGiftDto?
)
