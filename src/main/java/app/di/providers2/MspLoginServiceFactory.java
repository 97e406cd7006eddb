/*
 * Creates a DxlNetworkGrantApi service from the injected Retrofit.Builder, pointed at
 * BaseUrls.msp(); each get() builds a fresh Retrofit instance.
 */
package app.di.providers2;

import app.session.BaseUrls;

import java.util.Objects;

import retrofit2.Retrofit;

import appmodule.PublicModule;

import javax.inject.Provider;

import app.remote.api.DxlNetworkGrantApi;

import kotlin.jvm.internal.Intrinsics;

public final class MspLoginServiceFactory implements Provider {
    public final PublicModule module;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public MspLoginServiceFactory(PublicModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public Object get() {
        PublicModule module = this.module;
        Retrofit.Builder retrofitBuilder = this.retrofitBuilderProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
        // Setting the base URL mutates the received builder and must happen before build(), which
        // throws when no URL is set.
        retrofitBuilder.baseUrl(BaseUrls.msp());
        // The result is a proxy implementing DxlNetworkGrantApi; the cast below only narrows the
        // Object type.
        Object create = retrofitBuilder.build().create(DxlNetworkGrantApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofitBuilder.build().…LoginService::class.java)");
        return (DxlNetworkGrantApi) create;
    }
}
