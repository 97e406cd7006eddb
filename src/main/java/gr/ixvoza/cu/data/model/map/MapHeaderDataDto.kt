/*
 * Carries map header data such as XP, lives, level names and profile; every field is nullable and
 * defaults to null.
 */
package gr.ixvoza.cu.data.model.map

data class MapHeaderDataDto(
    val xp: Int? = null,
    val remainingLives: Int? = null,
    val levelUpperLimit: Int? = null,
    val currentLevelName: String? = null,
    val nextLevelName: String? = null,
    val profileName: String? = null,
    val profileImgUrl: String? = null,
    val isCurrentLevelLast: Boolean? = null
)
