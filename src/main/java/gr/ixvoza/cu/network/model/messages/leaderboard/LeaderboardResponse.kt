/*
 * Wraps a leaderboard reply, pairing a required LeaderboardDto with the success flag and message
 * that BaseResponse declares.
 */
package gr.ixvoza.cu.network.model.messages.leaderboard

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.leaderboard.LeaderboardDto

data class LeaderboardResponse(
    val data : LeaderboardDto,
    override var success: Boolean = false,
    override var message: String? = null
): BaseResponse()
