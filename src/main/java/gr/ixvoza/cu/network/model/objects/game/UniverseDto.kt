/*
 * Data holder grouping a universe's planets, boosts and barriers lists with a planet speed and a
 * background, both of which may be null.
 */
package gr.ixvoza.cu.network.model.objects.game

import java.util.ArrayList

data class UniverseDto(
    val planets: ArrayList<PlanetDto>,
    val planetSpeed: SpeedDto?,
    val boosts: ArrayList<BoostDto>,
    val barriers: ArrayList<BarriersDto>,
    val background: StageBackgroundDto?
) {
    /**
     * Replaces the generated data-class toString with one field per line.
     */
    override fun toString(): String =
        "UniverseDto{\nplanets=$planets\n, planetSpeed=$planetSpeed\n, boosts=$boosts\n, barriers=$barriers\n, background=$background\n}"
}
