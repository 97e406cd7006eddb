/*
 * Fetches the map header, resources and map levels as three concurrent jobs on the given scope,
 * waits for all of them, then combines them into a single MapDto for the callback. Sound, music
 * and vibration settings plus a negated first-run flag become the game options. The message string
 * is fetched on its own after the parallel loads.
 */
package app.game

import gr.ixvoza.cu.cu_vr.unity.model.GameOptions
import gr.ixvoza.cu.cu_vr.unity.model.MapDto
import gr.ixvoza.cu.data.model.map.MapLevelsDto
import gr.ixvoza.cu.network.model.objects.resources.ResourceDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll

class FetchMapDataContinuation(
    private val scope: CoroutineScope,
    private val retriever: GameScope,
    private val callback: MapCallback
) {
    suspend operator fun invoke() {
        val mapHeader = scope.async {
            retriever.repository.getMapHeader()
        }
        val resources = scope.async {
            retriever.repository.getResources()
        }
        val mapLevels = scope.async {
            retriever.repository.getMapLevels()
        }
        // joinAll only waits; each await below still rethrows its job's failure, so a failed fetch
        // ends invoke before the callback is reached.
        listOf(mapHeader, resources, mapLevels).joinAll()

        val header = mapHeader.await()
        val fetchedResources: List<ResourceDto> = resources.await()
        // The fourth option receives the negation of the hints preference.
        // That preference is the stored VR mode, so the game gets whether AR is on.
        val options = GameOptions(
            retriever.preferences.isSoundEnabled,
            retriever.preferences.isMusicEnabled,
            retriever.preferences.isVibrationEnabled,
            !retriever.preferences.isFirstRun
        )
        val levelsDto: MapLevelsDto? = mapLevels.await()
        // A null levels result becomes an empty list, and invalidateCache then defaults to false.
        val levels = levelsDto?.mapLevels ?: listOf()
        val text = retriever.repository.getMessageString()

        callback.onMapLoaded(
            MapDto(
                header,
                fetchedResources,
                options,
                levels,
                text,
                levelsDto?.invalidateCache ?: false
            )
        )
    }
}
