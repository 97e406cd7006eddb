/*
 * Builds Android Handlers for a Looper, asynchronous ones when asked, and at initialization tries
 * to wrap an async main-looper handler as a coroutine dispatcher. Async creation uses reflection:
 * the static createAsync method on API 28 and above, otherwise a three-argument constructor, with
 * a plain Handler when that constructor is absent.
 */
package app.ui.main

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {
    init {
        // Dispatcher on an async main-thread handler; null when it cannot be created.
        val mainDispatcher: HandlerDispatcher? = runCatching<HandlerDispatcher> {
            createMainHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
        }.getOrNull()
    }

    fun createMainHandler(looper: Looper, async: Boolean): Handler = when {
        !async -> Handler(looper)

        // Reflection failures on this branch are not caught here; within the init block,
        // runCatching turns them into a null dispatcher.
        Build.VERSION.SDK_INT >= 28 ->
            Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler

        else -> {
            // Hidden async constructor; falls back to a plain handler when it is missing.
            val constructorAsyncHandler =
                try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (e: NoSuchMethodException) {
                    null
                }
            // The reflective constructor gets a null Callback and true as its async flag.
            if (constructorAsyncHandler == null) Handler(looper)
            else constructorAsyncHandler.newInstance(
                looper,
                null,
                true
            )
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
