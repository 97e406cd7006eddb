/*
 * Suspends until each given job completes, joining them one by one in order.
 */
package app.coroutines

import kotlinx.coroutines.Job as CoroutineJob

suspend fun joinAll(jobs: Collection<CoroutineJob>) {
    jobs.forEach {
        it.join()
    }
}
