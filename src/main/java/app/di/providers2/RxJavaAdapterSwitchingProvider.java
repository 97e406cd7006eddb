/*
 * Serves two unrelated objects through one Provider, chosen by switchId. Id 0 creates an
 * RxJava2CallAdapterFactory, and any other id builds a DxlTokenStorage from an Application. What
 * delegate must be depends on the id.
 */
package app.di.providers2;

import android.app.Application;

import java.util.Objects;

import app.storage.DxlTokenStorage;

import appmodule.AppModule;

import javax.inject.Provider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import kotlin.jvm.internal.Intrinsics;

public final class RxJavaAdapterSwitchingProvider implements Provider {
    public final int switchId;
    public final Object delegate;

    public RxJavaAdapterSwitchingProvider(Object delegate, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        switch (switchId) {
            case 0: {
                Objects.requireNonNull((AppModule) delegate);
                RxJava2CallAdapterFactory create = RxJava2CallAdapterFactory.create();
                Intrinsics.checkNotNullExpressionValue(create, "create()");
                return create;
            }
            default: {
                // For ids other than 0, the delegate must be a Provider of Application; any other
                // type fails here with ClassCastException.
                Application application = (Application) ((Provider) delegate).get();
                return new DxlTokenStorage(application);
            }
        }
    }
}
