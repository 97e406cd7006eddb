/*
 * A user's experience points with current and next level, all nullable.
 */
package gr.ixvoza.cu.network.model.objects.user

data class XpDto(
    val xpPoints: Int?,
    val level: LevelDto?,
    val nextLevel: LevelDto?
)
