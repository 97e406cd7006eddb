/*
 * Immutable pair of an id and an integer value; equality compares both.
 */
package gr.ixvoza.cu.network.model.objects.game

data class PlanetStateDto(

    val id: Int,

    val value: Int

)
