/*
 * Caches the first object its wrapped provider returns, across threads, and serves it from every
 * later get.
 */
package injection;

import javax.inject.Provider;

import dagger.Lazy;

public final class DoubleCheckProvider<T> implements Provider<T>, Lazy<T> {
    /**
     * A private sentinel, so a provider that returns null still counts as initialised.
     */
    public static final Object UNINITIALIZED = new Object();
    /**
     * volatile lets the unlocked first read in get see a value published by another thread.
     */
    public volatile Provider<T> provider;
    public volatile Object value;

    public DoubleCheckProvider(Provider<T> provider) {
        this.value = UNINITIALIZED;
        this.provider = provider;
    }

    // Double-checked locking: the value is created once, then the provider is released.
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        T result = (T) value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = (T) value;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    value = checkSameResult(value, result);
                    provider = null;
                }
            }
        }
        return result;
    }

    public static Object checkSameResult(Object previous, Object result) {
        // Fails only when a nested get already stored an object and the outer call produced a
        // different one. UNINITIALIZED or the same instance passes through unchanged.
        if (previous != UNINITIALIZED && previous != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively "
                    + "returning different results: " + previous + " & " + result + ". "
                    + "This is likely due to a circular dependency.");
        }
        return result;
    }
}
