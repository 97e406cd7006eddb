/*
 * Data holder for XP eligibility, a minimum success rate and a list of XP ranges, all nullable.
 */
package gr.ixvoza.cu.network.model.objects.game

data class XpConfigDto(
    val isEligible: Boolean?,
    val minSuccessRate: Int?,
    val xpRanges: List<XpRangeDto>?
)
