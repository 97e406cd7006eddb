/*
 * Turns the injected Retrofit.Builder into a CuApi implementation bound to the base URL from
 * BaseUrls.cu(). Each get() builds a new Retrofit instance and a new service proxy.
 */
package app.di.providers2;

import app.session.BaseUrls;

import java.util.Objects;

import retrofit2.Retrofit;

import modules.ProviderModule;

import javax.inject.Provider;

import app.remote.api.CuApi;

import kotlin.jvm.internal.Intrinsics;

public final class CUServiceFactory implements Provider {
    public final ProviderModule module;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public CUServiceFactory(ProviderModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public Object get() {
        ProviderModule module = this.module;
        Retrofit.Builder retrofitBuilder = this.retrofitBuilderProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
        // baseUrl(...) changes the received builder in place and must come before build(), which
        // throws if no base URL is set.
        retrofitBuilder.baseUrl(BaseUrls.cu());
        Object create = retrofitBuilder.build().create(CuApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofitBuilder.build().…te(CUService::class.java)");
        return (CuApi) create;
    }
}
