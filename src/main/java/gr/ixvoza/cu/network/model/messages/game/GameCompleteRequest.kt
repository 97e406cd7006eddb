/*
 * Request carrying a session id, a duration and the planet states to report.
 */
package gr.ixvoza.cu.network.model.messages.game

import gr.ixvoza.cu.network.model.objects.game.PlanetStateDto

import java.util.ArrayList

data class GameCompleteRequest(
    val sessionId: String,
    val duration: Int,
    val planetStates: ArrayList<PlanetStateDto>
)
