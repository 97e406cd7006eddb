/*
 * Holds a full campaign record: its texts, a validPeriod String, a list of PhysicalGiftDto entries
 * and a Double crystalPointWeight; only shortDescription is nullable.
 */
package gr.ixvoza.cu.network.model.objects.campaings

data class CampaignDetailsDto(
    val validPeriod: String,
    val campaignGifts: List<PhysicalGiftDto>,
    val id: Int,
    val name: String,
    val title: String,
    val moreInfo: String,
    val description: String,
    val shortDescription: String?,
    val crystalPointWeight: Double
)
