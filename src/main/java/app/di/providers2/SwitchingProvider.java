/*
 * Serves two objects through one Provider, chosen by switchId. Id 0 builds a new DXLInterceptor
 * around the RequestTypeProvider from delegateProvider, and any other id returns the delegate's
 * AppPreferences as it is. context must be a DXLModule for id 0 and a SharedPreferencesModule
 * otherwise, and delegateProvider must yield the matching type, or a ClassCastException follows.
 */
package app.di.providers2;

import gr.ixvoza.cu.network.interceptors.DXLInterceptor;

import java.util.Objects;

import app.storage.AppPreferences;

import javax.inject.Provider;

import dxl.DXLModule;

import kotlin.jvm.internal.Intrinsics;

import prefsmodule.SharedPreferencesModule;

import requesttype.RequestTypeProvider;

public final class SwitchingProvider implements Provider {
    public final int switchId;
    public final Object context;
    public final Provider delegateProvider;

    public SwitchingProvider(Object context, Provider delegateProvider, int switchId) {
        this.switchId = switchId;
        this.context = context;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Object get() {
        switch (switchId) {
            case 0: {
                DXLModule module = (DXLModule) context;
                RequestTypeProvider requestTypeProvider = (RequestTypeProvider) delegateProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(requestTypeProvider, "requestTypeProvider");
                // A new DXLInterceptor is created on every get() with id 0.
                return new DXLInterceptor(requestTypeProvider);
            }
            default: {
                SharedPreferencesModule module = (SharedPreferencesModule) context;
                AppPreferences sharedPreferencesManager = (AppPreferences) delegateProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
                // The preferences object is returned as the delegate produced it; only its
                // nullness is checked.
                return sharedPreferencesManager;
            }
        }
    }
}
