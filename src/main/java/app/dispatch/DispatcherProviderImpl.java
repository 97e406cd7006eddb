package app.dispatch;

import app.coroutines.d0_2;
import app.coroutines.z_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the dispatchers given at construction, and each getter returns that same instance on every
 * call. The scope is only kept as a public field because the interface has no accessor for it.
 */
public final class DispatcherProviderImpl implements DispatcherProvider {
    public final z_2 mainDispatcher;
    public final z_2 backgroundDispatcher;
    public final d0_2 scope;

    public DispatcherProviderImpl(z_2 mainDispatcher, z_2 backgroundDispatcher, d0_2 scope){
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainThread");
        Intrinsics.checkNotNullParameter(backgroundDispatcher, "backgroundThread");
        this.mainDispatcher = mainDispatcher;
        this.backgroundDispatcher = backgroundDispatcher;
        this.scope = scope;

    }

    @Override
    public z_2 backgroundDispatcher(){
        return this.backgroundDispatcher;
    }

    @Override
    public z_2 mainDispatcher(){
        return this.mainDispatcher;
    }

}
