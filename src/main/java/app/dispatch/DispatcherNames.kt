package app.dispatch

/** The dispatchers under the property names that Kotlin callers use. */
val DispatcherProvider.backgroundDispatcher get() = backgroundDispatcher()
val DispatcherProvider.mainDispatcher get() = mainDispatcher()
