/*
 * Holds optional front and back values; toString quotes only back.
 */
package gr.ixvoza.cu.network.model.objects.game

data class StageBackgroundDto(

    val front: String?,

    val back: String?

) {

    override fun toString(): String =
        "StageBackgroundDto{\nfront=$front\n, back='$back'\n}"
}
