/*
 * Immutable record of a game entry: id, name, type and active flag.
 */
package gr.ixvoza.cu.network.model.objects.game

data class GamesDto(

    val id: Int,

    val name: String,

    val type: String,

    val active: Boolean

)
