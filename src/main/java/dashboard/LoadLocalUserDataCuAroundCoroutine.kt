package dashboard

import kotlinx.coroutines.withContext

internal suspend fun DashboardViewModel.loadLocalUserDataCuAround() {
    try {
        // Missing details return early, leaving hasLocationPermission unchanged.
        val userDetails = repository.fetchUserDetails() ?: return
        hasLocationPermission = userDetails.isCuAroundEligible
        // With no CU Around delta, no timer starts and dailyBonusTimer is not replaced.
        withContext(dispatcherProvider.mainDispatcher()) {
            // Count down until the next eligible CU Around play
            userDetails.timeDeltaTillNextEligiblePlayCuAround()?.let { delta ->
                DailyBonusTimer(delta, this@loadLocalUserDataCuAround)
                    .also { dailyBonusTimer = it }
                    .start()
            }
        }
    } catch (e: Exception) {
        logEligibilityError(e)
        handleAuthError(e)
    }
}
