/*
 * Prepares a Retrofit.Builder for DXL calls that carries the injected OkHttpClient, RxJava2 call
 * adapter factory and Gson converter factory, but no base URL; the consumer must add one before
 * build(). Each get() makes a new builder, so a base URL set on one result does not carry into the
 * next.
 */
package app.di.providers2;

import java.util.Objects;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import javax.inject.Provider;

import dxl.DXLModule;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class DXLRetrofitBuilderFactory implements Provider {
    public final DXLModule module;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<RxJava2CallAdapterFactory> adapterFactoryProvider;
    public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    public DXLRetrofitBuilderFactory(DXLModule module, Provider<OkHttpClient> clientProvider, Provider<RxJava2CallAdapterFactory> adapterFactoryProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    }

    @Override
    public Object get() {
        DXLModule module = this.module;
        OkHttpClient client = this.clientProvider.get();
        RxJava2CallAdapterFactory adapterFactory = this.adapterFactoryProvider.get();
        GsonConverterFactory gsonConverterFactory = this.gsonConverterFactoryProvider.get();

        // The module is only null-checked. The three fetched dependencies must be non-null, or
        // these checks throw before any builder is made.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(adapterFactory, "adapterFactory");
        Intrinsics.checkNotNullParameter(gsonConverterFactory, "gsonConverterFactory");

        Retrofit.Builder create = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(adapterFactory)
                .addConverterFactory(gsonConverterFactory);
        // The string is only the failure message; the chained builder calls return the builder
        // itself.
        Intrinsics.checkNotNullExpressionValue(create, "Builder()\n            .c…ory(gsonConverterFactory)");
        return create;
    }
}
