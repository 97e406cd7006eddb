/*
 * Turns the injected Retrofit.Builder into a DxlApi proxy aimed at BaseUrls.dxl(), building a new
 * Retrofit instance on every get().
 */
package app.di.providers2;

import app.session.BaseUrls;

import java.util.Objects;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dxl.DXLModule;

import app.remote.api.DxlApi;

import kotlin.jvm.internal.Intrinsics;

public final class DXLServiceFactory implements Provider {
    public final DXLModule module;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public DXLServiceFactory(DXLModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public Object get() {
        DXLModule module = this.module;
        Retrofit.Builder retrofitBuilder = this.retrofitBuilderProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
        // The base URL must be set before build(). It is written into the received builder itself,
        // replacing any URL that builder already held.
        retrofitBuilder.baseUrl(BaseUrls.dxl());
        // create() returns a dynamic proxy whose methods follow DxlApi's annotations.
        Object create = retrofitBuilder.build().create(DxlApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofitBuilder.build().…e(DXLService::class.java)");
        return (DxlApi) create;
    }
}
