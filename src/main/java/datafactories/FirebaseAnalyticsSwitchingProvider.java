/*
 * Serves two unrelated bindings from one class, chosen by id. Each branch checks that the module
 * it was given has the expected type.
 */
package datafactories;

import android.content.Context;

import appmodule.PublicModule;

import com.google.firebase.analytics.FirebaseAnalytics;

import datamodule.DataModule;

import gr.ixvoza.cu.network.interceptors.ErrorResponseInterceptor;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Two bindings chosen by id: 0 the analytics instance, 1 the error-response interceptor of the
 * public client.
 */
public final class FirebaseAnalyticsSwitchingProvider implements Provider {
    public final Object module;
    public final Provider applicationProvider;
    public final int id;

    public FirebaseAnalyticsSwitchingProvider(Object module, Provider applicationProvider, int id) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        // Any id other than 0 takes the interceptor branch. A null module fails the non-null
        // check, and a module of the wrong type fails the cast.
        if (id == 0) {
            Objects.requireNonNull((DataModule) module);
            return FirebaseAnalytics.getInstance((Context) applicationProvider.get());
        }
        // A new interceptor is built on every get.
        Objects.requireNonNull((PublicModule) module);
        return new ErrorResponseInterceptor();
    }
}
