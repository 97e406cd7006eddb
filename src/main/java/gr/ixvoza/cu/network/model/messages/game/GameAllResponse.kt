/*
 * Carries one game's id and name alongside the BaseResponse success flag and optional message,
 * which default to false and null.
 */
package gr.ixvoza.cu.network.model.messages.game

import gr.ixvoza.cu.network.model.messages.BaseResponse

data class GameAllResponse(
    val id: Int,
    val name: String,
    override var success: Boolean = false,
    override var message: String? = null
) : BaseResponse()
