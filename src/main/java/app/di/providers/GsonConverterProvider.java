/*
 * Provides either whatever RetrofitFactory.create() returns (id 0) or, for any other id, a Gson
 * converter factory whose Gson handles java.util.Date through DateConverter. The module field is
 * only cast and null-checked and selects nothing.
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;

import modules.ProviderModule;

import factory.RetrofitFactory;

import gr.ixvoza.cu.network.utils.DateConverter;

import javax.inject.Provider;

import com.google.gson.GsonBuilder;

import appmodule.AppModule;

import java.util.Date;
import java.util.Objects;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterProvider implements Provider {
  public final int providerId;
  public final Object module;

  public GsonConverterProvider(Object module2, int i) {
    this.providerId = i;
    this.module = module2;
  }

  @Override
  public Object get() {
    switch(this.providerId) {
      case 0:
        Objects.requireNonNull((ProviderModule)module);
        return RetrofitFactory.create();
        default:
        Objects.requireNonNull((AppModule)module);
        GsonBuilder gsonBuilderWrapper = new GsonBuilder();
        // The adapter must be registered before create() below, since only the Gson built
        // afterwards uses DateConverter for Date values.
        gsonBuilderWrapper.registerTypeAdapter(Date.class, new DateConverter());
        GsonConverterFactory create = GsonConverterFactory.create(gsonBuilderWrapper.create());
        // Throws, with the call text as its message, if create returned null.
        Intrinsics.checkNotNullExpressionValue(create, "create(builder.create())");
        return create;
    }
  }
}
