/*
 * Listener that removes itself from a CallbackRegistry's listener collection when completion is
 * reported, then runs its stored action. Removal comes first, so the action never runs while this
 * listener is still registered.
 */
package triggers;

public class CompletionCallback implements CallbackRegistry.CompletionListener {
    public final CallbackRegistry registry;
    public final Runnable onComplete;

    public CompletionCallback(CallbackRegistry registry, Runnable onComplete) {
        this.registry = registry;
        this.onComplete = onComplete;
    }

    @Override
    public void onComplete() {
        CallbackRegistry registry = this.registry;
        // Locks the collection itself, so this removal cannot interleave with other code that
        // synchronizes on the same object.
        synchronized (registry.listeners) {
            registry.listeners.remove(this);
        }
        onComplete.run();
    }
}
