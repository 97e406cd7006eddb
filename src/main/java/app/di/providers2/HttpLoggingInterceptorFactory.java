/*
 * Provides a new OkHttp HttpLoggingInterceptor on each get(), with its level fixed at NONE, so
 * requests pass through it without anything being logged.
 */
package app.di.providers2;

import java.util.Objects;

import appmodule.AppModule;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Intrinsics;

public final class HttpLoggingInterceptorFactory implements Provider {
    public final AppModule module;

    public HttpLoggingInterceptorFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        // This check guards against null only; NONE is a constant, so it always passes.
        Intrinsics.checkNotNullParameter(level, "<set-?>");
        interceptor.level(level);
        return interceptor;
    }
}
