/*
 * Serves three bindings from one Provider class, selected by providerId. Id 0 wraps a scope from
 * sourceProvider, together with the main and IO dispatchers, in a DispatcherProviderImpl. Id 1
 * passes a TealiumTracker through, and every other id passes an AppPreferences through. In each
 * case the module is cast to ModuleArgs, DataModule or SharedPreferencesModule and only
 * null-checked. sourceProvider is read on every get(), so each id 0 call builds a new
 * DispatcherProviderImpl.
 */
package app.di.providers;

import app.tealium.TealiumTracker;

import kotlin.jvm.internal.Intrinsics;

import modules.ModuleArgs;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import app.dispatch.DispatcherProviderImpl;

import javax.inject.Provider;


import prefsmodule.SharedPreferencesModule;

import app.storage.AppPreferences;

import datamodule.DataModule;

import java.util.Objects;

public final class CoroutineScopeProvider implements Provider {
  public final int providerId;
  public final Object module;
  public final Provider sourceProvider;

  public CoroutineScopeProvider(Object module, Provider sourceProvider, int i) {
    this.providerId = i;
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
    switch (this.providerId) {
      case 0:
        {
          ModuleArgs moduleArgs = (ModuleArgs) this.module;
          CoroutineScope scope = (CoroutineScope) this.sourceProvider.get();
          Objects.requireNonNull(moduleArgs);
          // Fails fast, naming customCoroutineScope in the message, if the source provider yields
          // null.
          Intrinsics.checkNotNullParameter(scope, "customCoroutineScope");
          CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
          MainCoroutineDispatcher main = Dispatchers.getMain();
          CoroutineDispatcher io = Dispatchers.getIO();
          // The constructor receives main, IO and the scope, in that order.
          return new DispatcherProviderImpl(main, io, scope);
        }
      case 1:
        {
          DataModule config = (DataModule) this.module;
          TealiumTracker tealiumTracker = (TealiumTracker) this.sourceProvider.get();
          Objects.requireNonNull(config);
          Intrinsics.checkNotNullParameter(tealiumTracker, "tealiumInstance");
          // Returned unchanged; this case only adds the null checks on the module and the
          // instance.
          return tealiumTracker;
        }
      // Catches any id other than 0 and 1, including negative ones.
      default:
        {
          SharedPreferencesModule preferencesModule = (SharedPreferencesModule) this.module;
          AppPreferences preferencesManager = (AppPreferences) this.sourceProvider.get();
          Objects.requireNonNull(preferencesModule);
          Intrinsics.checkNotNullParameter(preferencesManager, "sharedPreferencesManager");
          return preferencesManager;
        }
    }
  }
}
