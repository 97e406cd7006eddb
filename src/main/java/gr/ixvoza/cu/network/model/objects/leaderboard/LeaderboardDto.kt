/*
 * Pairs a nullable leaderboard list with one separate user entry.
 */
package gr.ixvoza.cu.network.model.objects.leaderboard

data class LeaderboardDto(val leaderBoard: List<LeaderboardUser>?, val user: LeaderboardUser?)
