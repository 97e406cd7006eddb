/*
 * Waits three seconds, then starts the fragment's shine animation.
 */
package app.leaderboard

import kotlinx.coroutines.delay

suspend fun startShineAnimWithDelay(fragment: LeaderboardFragment) {
    delay(3000L)
    LeaderboardFragment.startShineAnimation(fragment)
}
