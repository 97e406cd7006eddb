/*
 * Serves two objects through one Provider, chosen by switchId. Id 0 builds an OkHttp Cache in the
 * application's cache directory, and any other id hands back the AppPreferences from
 * delegateProvider unchanged. context must be an AppModule for id 0 and a SharedPreferencesModule
 * otherwise; a mismatch throws ClassCastException.
 */
package app.di.providers2;

import android.app.Application;

import java.io.File;
import java.util.Objects;

import app.storage.AppPreferences;

import appmodule.AppModule;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;

import prefsmodule.SharedPreferencesModule;

public final class SingletonSwitchingProvider implements Provider {
    public final int switchId;
    public final Object context;
    public final Provider delegateProvider;

    public SingletonSwitchingProvider(Object context, Provider delegateProvider, int switchId) {
        this.switchId = switchId;
        this.context = context;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Object get() {
        switch (switchId) {
            case 0: {
                AppModule module = (AppModule) context;
                Application application = (Application) delegateProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(application, "application");
                // getCacheDir() is the app-private cache directory, which Android may clear when
                // storage runs low.
                File cacheDir = application.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "application.cacheDir");
                // 10 MiB HTTP cache in the application's cache directory
                return new Cache(cacheDir, 10485760);
            }
            default: {
                SharedPreferencesModule module = (SharedPreferencesModule) context;
                AppPreferences sharedPreferencesManager = (AppPreferences) delegateProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
                // No new object is made: the same instance the delegate provider returned is
                // passed through after its null check.
                return sharedPreferencesManager;
            }
        }
    }
}
