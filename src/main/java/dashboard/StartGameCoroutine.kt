/*
 * Reloads user details, hands them to onUserDetailsLoaded and then emits game parameters with no
 * eligibility or location.
 */
package dashboard

import gr.ixvoza.cu.cu_vr.unity.model.GameActivityParams

internal suspend fun DashboardViewModel.startGame() {
    try {
        // A null result returns without emitting startGame.
        val userDetails = repository.loadUserDetails() ?: return
        onUserDetailsLoaded(userDetails)
        isLifeRegenerating = false
        startGame.value = GameActivityParams(null, null)
    } catch (e: Exception) {
        logEligibilityError(e)
        handleAuthError(e)
    }
}
