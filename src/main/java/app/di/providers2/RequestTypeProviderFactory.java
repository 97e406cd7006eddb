/*
 * Returns a new RequestTypeProviderImpl on every get(), after checking only that the module is not
 * null.
 */
package app.di.providers2;

import java.util.Objects;

import javax.inject.Provider;

import appmodule.AppModule;

import app.requesttype.RequestTypeProviderImpl;

public final class RequestTypeProviderFactory implements Provider {
    public final AppModule module;

    public RequestTypeProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The module supplies no data; it is only null-checked.
        Objects.requireNonNull(this.module);
        return new RequestTypeProviderImpl();
    }
}
