/*
 * Immutable planet description with a shortened toString.
 */
package gr.ixvoza.cu.network.model.objects.game

data class PlanetDto(

    val id: Int,

    val name: String,

    val objectKey: String,

    val style: Int,

    val value: Int,

    val taps: Int

) {

    /**
     * toString shows only id, name and objectKey; style, value and taps are left out.
     */
    override fun toString(): String =
        "PlanetDto{\nid=$id\n, name='$name'\n, objectKey='$objectKey'\n}"
}
