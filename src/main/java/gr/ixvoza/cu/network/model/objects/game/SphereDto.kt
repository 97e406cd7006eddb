/*
 * Immutable pair of an id and a texture key; toString shows both.
 */
package gr.ixvoza.cu.network.model.objects.game

data class SphereDto(

    val id: Int,

    val textureKey: String

) {

    override fun toString(): String =
        "SphereDto{\nid=$id\n, textureKey='$textureKey'\n}"
}
