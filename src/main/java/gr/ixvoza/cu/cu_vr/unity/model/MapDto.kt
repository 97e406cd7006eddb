/*
 * Groups map header data, resources, game options, map levels and a base URL with an
 * invalidateCache flag; all properties are read-only and non-null.
 */
package gr.ixvoza.cu.cu_vr.unity.model

import gr.ixvoza.cu.data.model.map.MapHeaderDataDto
import gr.ixvoza.cu.network.model.objects.map_levels.MapLevel
import gr.ixvoza.cu.network.model.objects.resources.ResourceDto

data class MapDto(
    val mapHeaderData: MapHeaderDataDto,
    val resources : List<ResourceDto>,
    val gameOptions : GameOptions,
    val mapLevels : List<MapLevel>,
    val cuBaseUrl : String,
    val invalidateCache: Boolean
)
