/*
 * Suspends until the call finishes, cancelling the call if the coroutine is cancelled.
 */
package app.transparency

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call

suspend fun Call.await(): ByteArray = suspendCancellableCoroutine { continuation ->
    enqueue(AwaitCallback(continuation))
    continuation.invokeOnCancellation(CancelCallHandler(this))
}
