/*
 * Groups two nullable lists, physicalGifts and cuAroundCodes, which share the UserPhysicalGiftDto
 * item type.
 */
package gr.ixvoza.cu.network.model.objects.rewards

data class UserPhysicalGiftDataDto(
    val physicalGifts: List<UserPhysicalGiftDto>?,
    val cuAroundCodes: List<UserPhysicalGiftDto>?
)
