/*
 * Fetches the user status into userProfileData and only logs a failure, never rethrowing it.
 */
package dashboard

internal suspend fun DashboardViewModel.checkNews() {
    try {
        val status = repository.getUserStatus()
        userProfileData.value = status
    } catch (e: Exception) {
        logEligibilityError(e)
    }
}
