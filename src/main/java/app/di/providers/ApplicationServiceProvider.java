/*
 * A javax.inject Provider whose get() switches on providerId, fixed at construction, to serve one
 * of two bindings. The module is cast to ContextModule or SharedPreferencesModule to match the
 * case, and sourceProvider supplies the input. Each get() reads sourceProvider again, so nothing
 * is cached here.
 */
package app.di.providers;

import android.app.Application;

import com.google.android.gms.location.LocationServices;

import kotlin.jvm.internal.Intrinsics;

import contextmodule.ContextModule;

import javax.inject.Provider;

import prefsmodule.SharedPreferencesModule;

import app.storage.AppPreferences;

import java.util.Objects;

/**
 * Id 0 builds the fused location client of the Application from sourceProvider. Any other id
 * returns the shared-preferences manager unchanged.
 */
public final class ApplicationServiceProvider implements Provider {
  public final Provider sourceProvider;
  public final Object module;
  public final int providerId;

  public ApplicationServiceProvider(Object module, Provider sourceProvider, int i) {
    this.providerId = i;
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
    switch (this.providerId) {
      case 0:
        {
          // The cast runs before the null check, so a module of another type throws
          // ClassCastException, while a null module passes the cast and fails at requireNonNull.
          ContextModule contextModule = (ContextModule) this.module;
          Application application = (Application) sourceProvider.get();
          Objects.requireNonNull(contextModule);
          // Throws with the parameter name application if sourceProvider yields null, before the
          // location client is built.
          Intrinsics.checkNotNullParameter(application, "application");
          return LocationServices.getFusedLocationProviderClient(application);
        }
      default:
        {
          SharedPreferencesModule module = (SharedPreferencesModule) this.module;
          AppPreferences preferencesManager = (AppPreferences) sourceProvider.get();
          Objects.requireNonNull(module);
          Intrinsics.checkNotNullParameter(preferencesManager, "sharedPreferencesManager");
          return preferencesManager;
        }
    }
  }
}
