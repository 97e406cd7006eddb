/*
 * Holds nullable level fields, and its toString renders the whole object as JSON through a new
 * Gson instance on each call.
 */
package gr.ixvoza.cu.network.model.objects.user

import com.google.gson.Gson

data class LevelDto(

    val levelId: Int?,
    val name: String?,
    val xpLimit: Int?,
    val isLastLevel: Boolean?

) {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
