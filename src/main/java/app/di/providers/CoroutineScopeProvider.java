package app.di.providers;

import app.tealium.TealiumTracker;

import kotlin.jvm.internal.Intrinsics;

import config.ModuleArgs;

import app.coroutines.CoroutineDispatcher;
import coroutines.CoroutineScope;
import coroutines.DispatcherPool;
import coroutines.MainCoroutineDispatcher;

import app.dispatch.DispatcherProviderImpl;

import inject.Provider;

import mainthread.MainDispatchers;

import modules.SharedPreferencesModule;

import preferences.SharedPreferencesManager;

import tracking.TealiumConfig;

import java.util.Objects;

/**
 * Three bindings, chosen by providerId. 0 builds a dispatcher provider and 1 returns the tracker.
 * Any other id returns the shared-preferences manager.
 */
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
          Intrinsics.checkNotNullParameter(scope, "customCoroutineScope");
          CoroutineDispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
          MainCoroutineDispatcher main = MainDispatchers.main;
          CoroutineDispatcher io = DispatcherPool.io;
          // The main and IO dispatchers come from global holders. Only the scope comes from
          // sourceProvider, and it must be non-null.
          return new DispatcherProviderImpl(main, io, scope);
        }
      case 1:
        {
          TealiumConfig config = (TealiumConfig) this.module;
          TealiumTracker tealiumTracker = (TealiumTracker) this.sourceProvider.get();
          Objects.requireNonNull(config);
          Intrinsics.checkNotNullParameter(tealiumTracker, "tealiumInstance");
          // The tracker is returned unchanged, and the config module is only null-checked.
          return tealiumTracker;
        }
      default:
        {
          SharedPreferencesModule preferencesModule = (SharedPreferencesModule) this.module;
          SharedPreferencesManager preferencesManager = (SharedPreferencesManager) this.sourceProvider.get();
          Objects.requireNonNull(preferencesModule);
          Intrinsics.checkNotNullParameter(preferencesManager, "sharedPreferencesManager");
          // The manager is returned unchanged after the null check.
          return preferencesManager;
        }
    }
  }
}
