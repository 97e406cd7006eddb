/*
 * Holds the repository and preferences together with a coroutine scope that runs on the main
 * dispatcher under a Job with no parent. Because that Job is a plain one and not a supervisor, a
 * failing child coroutine cancels the whole scope, and later launches in it will not run.
 */
package app.game;

import app.preferences.AppStateStore;
import app.repository.RemoteApi;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class GameScope {
   public final RemoteApi repository;
   public final AppStateStore preferences;
   public final CoroutineScope coroutineScope;

   public GameScope(RemoteApi repository, AppStateStore preferences) {
      this.repository = repository;
      this.preferences = preferences;
      CompletableJob job = JobKt.Job(null);
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      this.coroutineScope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
   }
}
