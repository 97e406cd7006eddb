/*
 * Wraps a GameDto in data; success and message default to false and null when not supplied.
 */
package gr.ixvoza.cu.network.model.messages.game

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.game.GameDto

data class GameResponse(
    val data: GameDto,
    override var success: Boolean = false,
    override var message: String? = null
) : BaseResponse()
