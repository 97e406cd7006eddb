/*
 * One leaderboard row, with rank and XP kept as strings; rows default to OTHER.
 */
package gr.ixvoza.cu.data.model.leaderboard

data class LeaderboardUser(
    val rank: String,
    val avatarUrl: String,
    val nickname: String,
    val levelName: String,
    val xps: String,
    val viewType: LeaderboardViewType = LeaderboardViewType.OTHER
)
