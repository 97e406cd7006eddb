/*
 * One leaderboard entry with xps, rank, nickname and avatar; every field may be null.
 */
package gr.ixvoza.cu.network.model.objects.leaderboard

import gr.ixvoza.cu.network.model.objects.user.AvatarDto

data class LeaderboardUser(
    val userId: Int?,
    val xps: Int?,
    val levelName: String?,
    val nickname: String?,
    val avatar: AvatarDto?,
    val rank: Int?
)
