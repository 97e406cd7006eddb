package gr.ixvoza.cu.network.model.objects.map_levels

import bb.b_2

/**
 * The property is named mapLevels while its annotation string reads "levels"; the date stays a
 * String.
 */
data class Data(
    @b_2("levels")
    val mapLevels: List<MapLevel>?,
    @b_2("graphicsLastChangeDate")
    val graphicsLastChangeDate: String?
)
