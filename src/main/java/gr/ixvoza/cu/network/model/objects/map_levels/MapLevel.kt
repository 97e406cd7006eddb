package gr.ixvoza.cu.network.model.objects.map_levels

import bb.b_2

/**
 * No field has a default, and isLastLevel is Boolean?, so null stays distinct from false.
 */
data class MapLevel(
    @b_2("code")
    val code: String?,
    @b_2("gift")
    val gift: Gift?,
    @b_2("isLastLevel")
    val isLastLevel: Boolean?,
    @b_2("levelId")
    val levelId: Int?,
    @b_2("levelStatus")
    val levelStatus: String?,
    @b_2("mapName")
    val mapName: String?,
    @b_2("name")
    val name: String?,
    @b_2("xpLimit")
    val xpLimit: Int?
)
