package dashboard

import dashboard.HomeViewModel.CountdownVisibleData
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.loadLocalUserData() {
    try {
        // Without stored details, nothing below runs and no state changes.
        val userDetails = repository.fetchUserDetails() ?: return
        userLives.value = userDetails.crystals
        maxLives.value = userDetails.remainingLives
        hasLocationPermission = userDetails.isCuAroundEligible
        if (userDetails.isEligible) {
            // Eligible: no countdown; remaining lives are passed instead of a delta.
            countdownVisibleData.value = CountdownVisibleData(false, null, userDetails.remainingLives)
        } else if (userDetails.timeDeltaTillNextEligiblePlay() == null) {
            onUserDetailsLoaded(userDetails)
            isLifeRegenerating = true
        } else {
            countdownVisibleData.value =
                CountdownVisibleData(true, userDetails.timeDeltaTillNextEligiblePlay(), null)
            isDailyBonusVisible.value = false
            // Timer is built on the IO dispatcher and kept in nextPlayTimer.
            withContext(dispatcherProvider.getIO()) {
                // Count down until the next eligible play
                userDetails.timeDeltaTillNextEligiblePlay()?.let { delta ->
                    NextPlayCountDownTimer(delta, this@loadLocalUserData, userDetails)
                        .also { nextPlayTimer = it }
                        .start()
                }
            }
        }
    } catch (e: Exception) {
        // Errors are logged, then given to auth error handling.
        logEligibilityError(e)
        handleAuthError(e)
    }
}
