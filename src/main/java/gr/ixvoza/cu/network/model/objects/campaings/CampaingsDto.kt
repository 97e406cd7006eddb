/*
 * Holds a campaign summary with CampaignDetailsDto's fields, minus validPeriod, gifts, moreInfo
 * and description.
 */
package gr.ixvoza.cu.network.model.objects.campaings

data class CampaingsDto(
    val id: Int,
    val name: String,
    val title: String,
    val shortDescription: String?,
    val crystalPointWeight: Double
)
