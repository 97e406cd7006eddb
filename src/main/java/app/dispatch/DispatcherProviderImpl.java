/*
 * Holds the two dispatchers given at construction and returns them unchanged from the provider
 * methods, so every caller of one instance gets the same dispatcher objects. The coroutine scope
 * is kept in a public field that neither provider method returns.
 */
package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class DispatcherProviderImpl implements DispatcherProvider {
    public final CoroutineDispatcher mainDispatcher;
    public final CoroutineDispatcher backgroundDispatcher;
    public final CoroutineScope scope;

    public DispatcherProviderImpl(CoroutineDispatcher mainDispatcher, CoroutineDispatcher backgroundDispatcher, CoroutineScope scope){
        // Both dispatchers are checked for null, and the error names them mainThread and
        // backgroundThread; the scope is not checked and may be null.
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainThread");
        Intrinsics.checkNotNullParameter(backgroundDispatcher, "backgroundThread");
        this.mainDispatcher = mainDispatcher;
        this.backgroundDispatcher = backgroundDispatcher;
        this.scope = scope;

    }

    @Override
    public CoroutineDispatcher backgroundDispatcher(){
        return this.backgroundDispatcher;
    }

    @Override
    public CoroutineDispatcher mainDispatcher(){
        return this.mainDispatcher;
    }

}
