/*
 * Wraps map levels, read from JSON key "levels", plus an unparsed graphics change-date string.
 */
package gr.ixvoza.cu.network.model.objects.map_levels

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("levels")
    val mapLevels: List<MapLevel>?,
    @SerializedName("graphicsLastChangeDate")
    val graphicsLastChangeDate: String?
)
