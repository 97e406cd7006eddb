/*
 * One level of a map as read from JSON: its code, names, status, XP limit, last-level flag and
 * gift. Every field is nullable, and the status stays a raw string.
 */
package gr.ixvoza.cu.network.model.objects.map_levels

import com.google.gson.annotations.SerializedName

data class MapLevel(
    @SerializedName("code")
    val code: String?,
    @SerializedName("gift")
    val gift: Gift?,
    @SerializedName("isLastLevel")
    val isLastLevel: Boolean?,
    @SerializedName("levelId")
    val levelId: Int?,
    @SerializedName("levelStatus")
    val levelStatus: String?,
    @SerializedName("mapName")
    val mapName: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("xpLimit")
    val xpLimit: Int?
)
