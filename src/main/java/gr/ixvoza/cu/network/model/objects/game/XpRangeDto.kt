/*
 * Data holder with nullable min, max and value fields for one XP range.
 */
package gr.ixvoza.cu.network.model.objects.game

data class XpRangeDto(
    val min: Int?,
    val max: Int?,
    val value: Int?
)
