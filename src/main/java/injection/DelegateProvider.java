/*
 * Forwards get to a delegate assigned later through the public field, failing with
 * IllegalStateException until then.
 */
package injection;

import javax.inject.Provider;

public final class DelegateProvider<T> implements Provider {
    public Provider<T> delegate;

    @Override
    public T get() {
        Provider<T> delegate = this.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
