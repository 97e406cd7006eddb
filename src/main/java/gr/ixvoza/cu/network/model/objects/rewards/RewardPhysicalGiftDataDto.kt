/*
 * Pairs two nullable lists of RewardPhysicalGiftDto; callers must handle null separately from
 * empty.
 */
package gr.ixvoza.cu.network.model.objects.rewards

data class RewardPhysicalGiftDataDto(
    val physicalGifts: List<RewardPhysicalGiftDto>?,
    val cuAroundCodes: List<RewardPhysicalGiftDto>?
)
