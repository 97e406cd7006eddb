/*
 * Groups leaderboard rows with an optional current-user row, null by default.
 */
package gr.ixvoza.cu.data.model.leaderboard

data class LeaderboardModel(
    val users: List<LeaderboardUser>,
    val currentUser: LeaderboardUser? = null
)
