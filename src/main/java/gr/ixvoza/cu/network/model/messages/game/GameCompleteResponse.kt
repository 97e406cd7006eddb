/*
 * Wraps a GameCompleteDto in data, with success defaulting to false and message to null when not
 * supplied.
 */
package gr.ixvoza.cu.network.model.messages.game

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.game.GameCompleteDto

data class GameCompleteResponse(
    val data: GameCompleteDto,
    override var success: Boolean = false,
    override var message: String? = null
) : BaseResponse()
