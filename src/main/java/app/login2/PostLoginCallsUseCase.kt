/*
 * Starts the post-login fetches concurrently as children of the caller's scope and suspends until
 * all have finished before calling onComplete. The msisdn-specific calls run only when msisdn is
 * non-null.
 */
package app.login2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import app.repository.RemoteApi

class PostLoginCallsUseCase(private val dataManager: RemoteApi) {
    suspend fun startPostLoginCalls(
        scope: CoroutineScope,
        msisdn: String?,
        onComplete: () -> Unit,
    ) {
        val jobs = mutableListOf<Job>()
        // With a null msisdn, four jobs are launched instead of six.
        msisdn?.let {
            jobs.add(scope.launch { dataManager.checkSystemStatus(msisdn) })
            jobs.add(scope.launch { dataManager.getBonusCodes(msisdn) })
        }
        jobs.add(scope.launch { dataManager.loadUserDetails() })
        jobs.add(scope.launch { dataManager.loadCampaigns() })
        jobs.add(scope.launch { dataManager.loadCuAroundPartners() })
        jobs.add(scope.launch { dataManager.getNearbyGifts(0.0, 0.0) })
        // Suspends until every launched job has completed, so onComplete always comes after all
        // fetches.
        jobs.joinAll()
        onComplete()
    }
}
