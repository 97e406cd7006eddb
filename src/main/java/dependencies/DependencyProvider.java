package dependencies;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A scope with the empty context, for work that lives as long as the app.
 */
public final class DependencyProvider implements CoroutineScope {
    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
