/*
 * Cancels the given call when invoked as a coroutine cancellation handler, whatever the cause.
 */
package app.transparency

import okhttp3.Call

class CancelCallHandler(private val call: Call) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (ignored: Throwable) {
            // A failing cancel is ignored
        }
    }
}
