/*
 * Bridges an OkHttp callback to a suspended coroutine, resuming it once with the response body
 * bytes or with an exception.
 */
package app.transparency

import kotlinx.coroutines.CancellableContinuation
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class AwaitCallback(private val continuation: CancellableContinuation<ByteArray>) : Callback {
    override fun onResponse(call: Call, response: Response) {
        try {
            // bytes() reads the whole body, and any exception it throws lands in the catch below.
            val bytes = response.body?.bytes()
            when {
                // The status is checked before the body, although the body has already been read
                // above.
                !response.isSuccessful ->
                    continuation.resumeWithException(IOException("Invalid response ${response.code}"))

                bytes != null -> continuation.resume(bytes)
                else -> continuation.resumeWithException(IOException("No data"))
            }
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        if (continuation.isCancelled) return
        continuation.resumeWithException(e)
    }
}
