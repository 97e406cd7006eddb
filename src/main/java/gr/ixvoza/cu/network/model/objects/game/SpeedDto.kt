/*
 * Holds optional min and max bounds; toString quotes only max.
 */
package gr.ixvoza.cu.network.model.objects.game

data class SpeedDto(

    val min: Double?,

    val max: Double?

) {

    override fun toString(): String =
        "SpeedDto{\nmin=$min\n, max='$max'\n}"
}
