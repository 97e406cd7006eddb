/*
 * Reports a session's id and duration, nesting the partner, world code and mission result in
 * CuAroundComplete.
 */
package gr.ixvoza.cu.network.model.messages.cu_around

data class GameCuAroundCompleteRequest(
    val sessionId: String,
    val duration: Int,
    val cuAroundComplete: CuAroundComplete
) {
    data class CuAroundComplete(
        val partnerId: Int,
        val cuAroundWorldCode: String,
        val missionCompleted: Boolean
    )
}
