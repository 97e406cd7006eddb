/*
 * Wraps one fixed object and returns that same reference from every get.
 */
package injection;

import javax.inject.Provider;

import dagger.Lazy;

public final class InstanceProvider<T> implements Provider, Lazy<T> {

    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
