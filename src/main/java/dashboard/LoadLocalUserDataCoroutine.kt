/*
 * Loads stored user details and sets the lives values, then picks one of three states: eligible,
 * regenerating when there is no delta, or counting down to the next play.
 */
package dashboard

import dashboard.DashboardViewModel.CountdownTimerVisibleData
import kotlinx.coroutines.withContext

internal suspend fun DashboardViewModel.loadLocalUserData() {
    try {
        // A null result returns early and leaves every value unchanged.
        val userDetails = repository.fetchUserDetails() ?: return
        userLives.value = userDetails.crystals
        maxLives.value = userDetails.remainingLives
        hasLocationPermission = userDetails.isCuAroundEligible
        if (userDetails.isEligible) {
            countdownVisibleData.value = CountdownTimerVisibleData(false, null, userDetails.remainingLives)
        } else if (userDetails.timeDeltaTillNextEligiblePlay() == null) {
            onUserDetailsLoaded(userDetails)
            isLifeRegenerating = true
        } else {
            // The countdown is shown with the delta and the daily bonus is hidden before the timer
            // starts.
            countdownVisibleData.value =
                CountdownTimerVisibleData(true, userDetails.timeDeltaTillNextEligiblePlay(), null)
            isDailyBonusVisible.value = false
            // Timer is built on the main thread (it needs a looper) and kept in livesTimer.
            withContext(dispatcherProvider.mainDispatcher()) {
                // Count down until the next eligible play
                userDetails.timeDeltaTillNextEligiblePlay()?.let { delta ->
                    UserDetailsTimer(delta, this@loadLocalUserData, userDetails)
                        .also { livesTimer = it }
                        .start()
                }
            }
        }
    } catch (e: Exception) {
        logEligibilityError(e)
        // The error is logged first and then passed on to handleAuthError.
        handleAuthError(e)
    }
}
