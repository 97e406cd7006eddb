package app.game;

import app.preferences.AppStateStore;
import app.repository.RemoteApi;

import context.ExecutionContext;

import app.coroutines.CoroutineDispatcher;
import coroutines.DispatcherRegistry;
import app.coroutines.LogListResponse;
import coroutines.RootJob;

import shared.MainDispatcherHolder;

/**
 * Holds the repository and preferences, plus a coroutine scope made from a new root job and the
 * main dispatcher.
 */
public final class GameScope {
   public final RemoteApi repository;
   public final AppStateStore preferences;
   public final LogListResponse scope;

   public GameScope(RemoteApi repository, AppStateStore preferences) {
      this.repository = repository;
      this.preferences = preferences;
      RootJob job = new RootJob(null);
      CoroutineDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
      // Work launched in this scope runs on the main dispatcher unless it switches explicitly.
      this.scope = com.facebook.imageutils.d_2.a(ExecutionContext.Element.Defaults.plus(job, MainDispatcherHolder.dispatcher));
   }
}
