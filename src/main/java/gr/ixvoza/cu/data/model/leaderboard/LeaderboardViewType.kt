/*
 * Tags a leaderboard row as SELF or OTHER, each with an integer value.
 */
package gr.ixvoza.cu.data.model.leaderboard

enum class LeaderboardViewType(val value: Int) {
    SELF(0),
    OTHER(1)
}
