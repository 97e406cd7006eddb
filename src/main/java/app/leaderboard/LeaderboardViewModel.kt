package app.leaderboard

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import connectivity.ConnectivityMonitor
import app.network.SingleLiveEvent
import app.error.AuthenticationException as AuthException
import app.preferences.ConsentSettings
import app.repository.RemoteApi
import gr.ixvoza.cu.data.model.leaderboard.LeaderboardModel
import kotlinx.coroutines.launch

/**
 * ViewModel for the Leaderboard screen.
 */
class LeaderboardViewModel(
    dataManager: RemoteApi,
    connectivity: ConnectivityMonitor,
    configurationStorageManager: ConsentSettings
) : BaseViewModel(dataManager, connectivity) {

    val configurationStorage = configurationStorageManager

    /**
     * Starts at 1, which isFirstPage() treats as the first page. It only advances after a
     * successful load, so a failed page is requested again on the next call.
     */
    var pageIndex = 1

    val leaderboard = SingleLiveEvent<LeaderboardModel>()
    val firstPageLoading = SingleLiveEvent<Boolean>()
    val nextPageLoading = SingleLiveEvent<Boolean>()
    val error = SingleLiveEvent<ErrorType>()

    /**
     * Retrieves the users of the current page, 20 users per page.
     */
    fun retrieveUsers() {
        // Show an error if there is no connectivity.
        if (!connectivityMonitor.isConnected()) {
            // This returns before launching, so no loading flag is set and the page index stays
            // the same.
            error.value = ErrorType.NO_INTERNET
            return
        }
        // The loading flag is hidden before pageIndex is incremented, so the flag that is hidden
        // is always the one that was shown.
        viewModelScope.launch {
            try {
                // Get the loading event type (first or next page).
                val loadingEvent = if (isFirstPage()) firstPageLoading else nextPageLoading
                // Show the corresponding loading event.
                loadingEvent.value = true
                // Get the results.
                val result = repository.getLeaderboard(pageIndex, 20)
                // Hide loading.
                (if (isFirstPage()) firstPageLoading else nextPageLoading).value = false
                // Post value.
                leaderboard.value = result
                // Increment page index.
                pageIndex++
            } catch (e: Exception) {
                // Get the loading event type (first or next page).
                val loadingEvent = if (isFirstPage()) firstPageLoading else nextPageLoading
                // Hide loading.
                loadingEvent.value = false
                // Show a generic error unless the error was handled; an AuthException
                // is only reported for the first page.
                if (handleAuthError(e)) return@launch
                // An AuthException on a later page shows no error. Any other exception that
                // handleAuthError did not handle always shows GENERIC.
                if (e !is AuthException || isFirstPage()) {
                    error.value = ErrorType.GENERIC
                }
            }
        }
    }

    /**
     * @return True if the first page is requested, false otherwise.
     */
    fun isFirstPage() = pageIndex == 1
}
