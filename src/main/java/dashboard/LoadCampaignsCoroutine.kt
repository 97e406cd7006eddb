/*
 * Shows the timer only for a non-empty friend list and sets partnerName from the first entry's
 * title; errors are only logged.
 */
package dashboard

internal suspend fun DashboardViewModel.loadCampaigns() {
    try {
        val result = repository.getFriendList()
        if (result.isNullOrEmpty()) {
            isTimerVisible.value = false
        } else {
            isTimerVisible.value = true
            val c = result.first()
            partnerName.value = c.title
        }
    } catch (e: Exception) {
        logEligibilityError(e)
    }
}
