/*
 * Reloads user details, resets the dashboard flags to the play state and emits CU game parameters
 * through startGame; errors are logged and passed to handleAuthError.
 */
package dashboard

import gr.ixvoza.cu.cu_vr.unity.model.GameActivityParams

internal suspend fun DashboardViewModel.startCuGame() {
    try {
        repository.loadUserDetails()
        isPlayVisible.value = true
        isAroundLoading.value = false
        isRetryVisible.value = false
        isLifeRegenerating = false
        val params = GameActivityParams(
            eligibility,
            GameActivityParams.Location(
                lastLocation?.latitude ?: 0.0,
                lastLocation?.longitude ?: 0.0
            )
        )
        startGame.value = params
    } catch (e: Exception) {
        logEligibilityError(e)
        handleAuthError(e)
    }
}
