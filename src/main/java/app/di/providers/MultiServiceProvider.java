/*
 * One Provider class covering three bindings, picked by providerId at construction. Id 0 wraps a
 * LoggerTransformer in a TransformingLogger, id 1 wraps a UserProfileStore in an AuthSessionDXL,
 * and any other id returns the AppPreferences unchanged. Each call pulls a fresh input from
 * sourceProvider, and ids 0 and 1 build a new result object every time, so nothing is cached here.
 */
package app.di.providers;

import app.preferences.UserProfileStore;

import kotlin.jvm.internal.Intrinsics;

import formatter.ShortFormatter;

import gr.ixvoza.cu.data.DXL.AuthSessionDXL;

import javax.inject.Provider;

import logging.LoggerTransformer;

import loggers.TransformingLogger;

import prefsmodule.SharedPreferencesModule;

import app.storage.AppPreferences;

import java.util.Objects;

public final class MultiServiceProvider implements Provider {
  public final Provider sourceProvider;
  public final Object module;
  public final int providerId;

  public MultiServiceProvider(Object module, Provider sourceProvider, int providerId) {
    this.providerId = providerId;
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0:
        {
          // The module is cast before the null check, so a wrong module type throws
          // ClassCastException and a null one throws NullPointerException.
          ShortFormatter sf = (ShortFormatter) module;
          LoggerTransformer loggerTransformer = (LoggerTransformer) sourceProvider.get();
          Objects.requireNonNull(sf);
          Intrinsics.checkNotNullParameter(loggerTransformer, "loggerTransformer");
          return new TransformingLogger(loggerTransformer);
        }
      case 1:
        {
          SharedPreferencesModule sh_mod = (SharedPreferencesModule) module;
          UserProfileStore storageManager = (UserProfileStore) sourceProvider.get();
          Objects.requireNonNull(sh_mod);
          // The parameter name authorizationStorageManager is what appears in the exception if the
          // store is null.
          Intrinsics.checkNotNullParameter(storageManager, "authorizationStorageManager");
          return new AuthSessionDXL(storageManager);
        }
      // Any id other than 0 or 1 lands here.
      default:
        {
          SharedPreferencesModule sh_mod = (SharedPreferencesModule) module;
          AppPreferences preferencesManager = (AppPreferences) sourceProvider.get();
          Objects.requireNonNull(sh_mod);
          Intrinsics.checkNotNullParameter(preferencesManager, "sharedPreferencesManager");
          return preferencesManager;
        }
    }
  }
}
