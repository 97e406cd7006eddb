/*
 * Request carrying only a session id, under the field name SessionId.
 */
package gr.ixvoza.cu.network.model.messages.game

data class GameStartRequest(
    val SessionId: String
)
