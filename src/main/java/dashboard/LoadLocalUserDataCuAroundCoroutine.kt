package dashboard

import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.loadLocalUserDataCuAround() {
    try {
        // Missing details return early, leaving hasLocationPermission unchanged.
        val userDetails = repository.fetchUserDetails() ?: return
        hasLocationPermission = userDetails.isCuAroundEligible
        // With no CU Around delta, no timer starts and cuAroundTimer is not replaced.
        withContext(dispatcherProvider.getIO()) {
            // Count down until the next eligible CU Around play
            userDetails.timeDeltaTillNextEligiblePlayCuAround()?.let { delta ->
                CuAroundCountDownTimer(delta, this@loadLocalUserDataCuAround)
                    .also { cuAroundTimer = it }
                    .start()
            }
        }
    } catch (e: Exception) {
        logEligibilityError(e)
        handleAuthError(e)
    }
}
