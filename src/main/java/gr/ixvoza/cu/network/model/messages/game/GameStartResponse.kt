/*
 * Wraps a GameStartDto in data; success starts false and message null when they are not supplied.
 */
package gr.ixvoza.cu.network.model.messages.game

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.game.GameStartDto

data class GameStartResponse(
    val data: GameStartDto,
    override var success: Boolean = false,
    override var message: String? = null
) : BaseResponse()
