/*
 * Wraps a list of GamesDto in data; success and message default to false and null when not
 * supplied.
 */
package gr.ixvoza.cu.network.model.messages.game

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.game.GamesDto

data class GamesAllResponse(
    val data: List<GamesDto>,
    override var success: Boolean = false,
    override var message: String? = null
) : BaseResponse()
