/*
 * Immutable value holder for one game session and its settings, with a debug-oriented toString.
 */
package gr.ixvoza.cu.network.model.objects.game

data class GameDto(

    val sessionId: String,

    val duration: Int,

    val universe: UniverseDto,

    val cuAroundWorld: CuAroundWorldDto,

    val campaignsEnabled: Boolean,

    val pointsMultiplier: Float,

    val levelCode: String,

    val levelId: Int,

    val xpConfig: XpConfigDto?

) {

    /**
     * toString omits duration and xpConfig and leaves a trailing comma before the closing brace.
     */
    override fun toString(): String =
        "GameDto{\nsessionId='$sessionId',\nuniverse=$universe,\ncuAroundWorld=$cuAroundWorld," +
            "\npointsMultiplier=$pointsMultiplier,\ncampaignsEnabled=$campaignsEnabled" +
            "\nlevelCode='$levelCode',\nlevelId=$levelId,\n}"
}
