/*
 * Holds a required id plus a name, type and value, each of which may be null.
 */
package gr.ixvoza.cu.network.model.objects.dailyBonus

data class ClaimDailyBonusDto(
    val id: Int,
    val name: String?,
    val type: Int?,
    val value: Int?
)
