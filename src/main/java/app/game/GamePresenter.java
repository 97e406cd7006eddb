/*
 * Drives the game screen: it checks connectivity, picks the play mode, and loads everything a game
 * needs in one combined request. loadGame fetches user details, the game, resources and gifts on
 * the io scheduler, adds local GameOptions, and zips the five results through GameDataZipper;
 * errors go to GameStartErrorConsumer. handleSessionExpired is shared with this package's error
 * consumers, which call it first and show their own message only when it returns false. The view
 * is cast to GameView on every use.
 */
package app.game;

import app.analytics.TealiumManager;
import app.binding.BasePresenter;
import app.preferences.ConsentSettings;
import app.preferences.AppStateStore;
import app.preferences.FeatureFlagStore;
import app.preferences.PrivacyFlags;
import app.remote.api.CuApi;
import app.repository.RemoteApi;

import connectivity.ConnectivityMonitor;

import io.reactivex.disposables.CompositeDisposable;

import network.ApiErrorInfo;

import io.reactivex.functions.Function;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.unity.model.GameOptions;
import gr.ixvoza.cu.network.model.messages.game.GameResponse;
import gr.ixvoza.cu.network.model.objects.game.GameDto;
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto;

import timber.log.Timber;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleObserveOn;

import io.reactivex.Single;
import io.reactivex.Scheduler;

import retrofit2.HttpException;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.internal.functions.Functions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import zippers.GameDataZipper;

public class GamePresenter extends BasePresenter {
   public CuApi session;
   public RemoteApi repository;
   public PrivacyFlags configProvider;
   public ConnectivityMonitor networkMonitor;
   public AppStateStore preferences;
   public FeatureFlagStore settingsProvider;
   public GameScope scope;
   // Handed over by the screen from the graph.
   public TealiumManager tealiumManager;
   public RemoteApi remoteApi;
   public ConsentSettings consentSettings;

   /**
    * Seven fields are set here; tealiumManager, remoteApi and consentSettings stay null until they
    * are assigned from outside.
    */
   public GamePresenter(CuApi session, AppStateStore preferences, FeatureFlagStore settingsProvider, PrivacyFlags configProvider, ConnectivityMonitor networkMonitor, RemoteApi repository, GameScope scope) {
      this.session = session;
      this.repository = repository;
      this.networkMonitor = networkMonitor;
      this.preferences = preferences;
      this.settingsProvider = settingsProvider;
      this.configProvider = configProvider;
      this.scope = scope;
   }

   // Shows the session-expired dialog for unauthorized errors.
   public final boolean handleSessionExpired(Throwable error) {
      // An ApiErrorInfo is judged only by isUnauthorized. Any other throwable counts only when it
      // is an HttpException with code 401.
      if (error instanceof ApiErrorInfo ? ((ApiErrorInfo)error).isUnauthorized() : error instanceof HttpException && ((HttpException)error).code() == 401) {
         ((GameView)this.view).showDialog(R.string.api_session_expired, R.string.alert_dialog_btn_error);
         // True means the dialog is already showing, so callers skip their own error message.
         return true;
      }
      return false;
   }

   /**
    * Offline, it shows the network snackbar and returns false; online, it dismisses any snackbar
    * and returns true.
    */
   public final boolean checkNetwork() {
      if (!this.networkMonitor.isConnected()) {
         ((GameView)this.view).showSnackbar(true, R.string.exception_msg_network);
         return false;
      } else {
         ((GameView)this.view).dismissSnackbar();
         return true;
      }
   }

   public final boolean isNetworkAvailable() {
      return this.networkMonitor.isNetworkAvailable();
   }

   /**
    * The first run plays in "vr" and every later run in "ar".
    */
   public void applyMode() {
      String mode;
      if (this.preferences.isFirstRun()) {
         mode = "vr";
      } else {
         mode = "ar";
      }

      ((GameView)this.view).setMode(mode);
   }

   public void loadGame(int gameId) {
      // Offline, both the snackbar from checkNetwork and a dialog appear, and no request is made.
      if (!this.checkNetwork()) {
         ((GameView)this.view).showDialog(R.string.exception_msg_network, R.string.map_error_dialog_positive_button_txt);
      } else {
         ((GameView)this.view).setLoading(true);
         Timber.d("GamePresenter : loadGame()");
         Single<UserDetailsDto> userDetails = this.repository.observeUserDetails();
         Scheduler ioScheduler = Schedulers.io();
         // Each remote source subscribes on the io scheduler and delivers its result on the main
         // thread.
         Single userDetailsOnIo = userDetails.subscribeOn(ioScheduler);
         Scheduler userScheduler = AndroidSchedulers.mainThread();
         SingleObserveOn userSource = new SingleObserveOn<>(userDetailsOnIo, userScheduler);
         Single giftsOnIo = this.repository.getGifts().subscribeOn(ioScheduler);
         Scheduler giftsScheduler = AndroidSchedulers.mainThread();
         SingleObserveOn giftsSource = new SingleObserveOn<>(giftsOnIo, giftsScheduler);
         Single gameOnIo = this.session.getSingleGame(gameId).subscribeOn(ioScheduler);
         Scheduler gameScheduler = AndroidSchedulers.mainThread();
         SingleObserveOn gameResponseSource = new SingleObserveOn<>(gameOnIo, gameScheduler);
         Function toGame = (Function<GameResponse, GameDto>) GameResponse::getData;
         SingleMap gameSource = new SingleMap<>(gameResponseSource, toGame);
         // Options are read from preferences at call time. The fourth flag is the inverse of
         // isFirstRun, so it is false on a first run.
         GameOptions options = new GameOptions(this.preferences.isSoundEnabled(), this.preferences.isMusicEnabled(), this.preferences.isVibrationEnabled(), !this.preferences.isFirstRun());
         SingleJust optionsSource = new SingleJust<>(options);
         Single resourcesOnIo = this.repository.observeResources().subscribeOn(ioScheduler);
         Scheduler resourcesScheduler = AndroidSchedulers.mainThread();
         SingleObserveOn resourcesSource = new SingleObserveOn<>(resourcesOnIo, resourcesScheduler);
         CompositeDisposable bag = (CompositeDisposable)this.disposables;
         // Zip waits for all five results, in this order, before calling GameDataZipper. The first
         // error fails the whole load and disposes the other requests.
         Single combined = Single.zip(userSource, gameSource, optionsSource, resourcesSource, giftsSource, new GameDataZipper(this));
         // Nothing is done on success here; only failures are handled, by GameStartErrorConsumer.
         io.reactivex.functions.Consumer onSuccess = Functions.emptyConsumer();
         GameStartErrorConsumer onError = new GameStartErrorConsumer(this);
         ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
         combined.subscribe(observer);
         // Keeping the observer in the presenter's CompositeDisposable means disposing that bag
         // cancels an unfinished load.
         bag.add(observer);
      }
   }
}
