/*
 * Describes one gift with a non-null Int id, giftCode, validUntil Date and title.
 */
package gr.ixvoza.cu.network.model.objects.rewards

import java.util.Date

data class UserPhysicalGiftDto(
    val id: Int,
    val giftCode: String,
    val validUntil: Date,
    val title: String
)
