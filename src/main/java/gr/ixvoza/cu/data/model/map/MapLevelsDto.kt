/*
 * Pairs the map level list with a Boolean invalidateCache flag.
 */
package gr.ixvoza.cu.data.model.map

import gr.ixvoza.cu.network.model.objects.map_levels.MapLevel

data class MapLevelsDto(
    val mapLevels: List<MapLevel>,
    val invalidateCache: Boolean
)
