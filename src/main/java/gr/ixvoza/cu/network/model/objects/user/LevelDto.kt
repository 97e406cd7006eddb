package gr.ixvoza.cu.network.model.objects.user

import ab.j_2

/**
 * Every field is nullable, so callers must handle any value being absent.
 */
data class LevelDto(

    val levelId: Int?,
    val name: String?,
    val xpLimit: Int?,
    val isLastLevel: Boolean?

) {
    override fun toString(): String {
        return j_2().g(this)
    }
}
