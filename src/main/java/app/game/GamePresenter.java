package app.game;

import app.binding.BasePresenter;
import app.preferences.AppStateStore;
import app.preferences.FeatureFlagStore;
import app.preferences.PrivacyFlags;
import app.remote.api.CuApi;
import app.repository.RemoteApi;

import connectivity.ConnectivityMonitor;

import disposables.DisposableBag;

import network.ApiErrorInfo;

import functions.ResultMapper;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.unity.model.GameOptions;
import gr.ixvoza.cu.network.model.messages.game.GameResponse;
import gr.ixvoza.cu.network.model.objects.game.GameDto;
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto;

import logging.Logger;

import observers.CallbackObserver;

import operators.JustSingle;
import operators.MapSingle;
import operators.ObserveOnSingle;

import reactive.SingleValue;
import reactive.TaskScheduler;

import retrofit2.HttpException;

import schedulers.WorkerSchedulers;

import shared.IgnoreResult;

import uithread.UiSchedulers;

import zippers.GameDataZipper;

/**
 * Presenter for the game screen: loads game data from several sources and turns session and
 * network problems into dialogs.
 */
public class GamePresenter extends BasePresenter {
   public CuApi session;
   public RemoteApi repository;
   public PrivacyFlags configProvider;
   public ConnectivityMonitor networkMonitor;
   public AppStateStore preferences;
   public FeatureFlagStore settingsProvider;
   public GameScope scope;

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
      // API errors use their own session-expired check; any other error counts only as an HTTP
      // 401. Returns true when the dialog was shown.
      if (error instanceof ApiErrorInfo ? ((ApiErrorInfo)error).isUnauthorized() : error instanceof HttpException && ((HttpException)error).code() == 401) {
         ((GameView)this.view).showDialog(R.string.api_session_expired, R.string.alert_dialog_btn_error);
         return true;
      }
      return false;
   }

   /**
    * Returns whether the device is connected; shows the network snackbar when offline and clears
    * it otherwise.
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

   public void applyMode() {
      String mode;
      // The first run gets "vr" mode; every later run gets "ar".
      if (this.preferences.isFirstRun()) {
         mode = "vr";
      } else {
         mode = "ar";
      }

      ((GameView)this.view).setMode(mode);
   }

   /**
    * Offline, shows a network dialog and starts nothing; online, turns loading on and combines
    * five sources.
    */
   public void loadGame(int gameId) {
      if (!this.checkNetwork()) {
         ((GameView)this.view).showDialog(R.string.exception_msg_network, R.string.map_error_dialog_positive_button_txt);
      } else {
         ((GameView)this.view).setLoading(true);
         Logger.debug("GamePresenter : loadGame()");
         SingleValue<UserDetailsDto> userDetails = this.repository.observeUserDetails();
         TaskScheduler ioScheduler = WorkerSchedulers.io;
         // Each remote source subscribes on the io scheduler and delivers its result on the main
         // thread.
         SingleValue userDetailsOnIo = userDetails.subscribeOn(ioScheduler);
         TaskScheduler userScheduler = UiSchedulers.mainThread();
         ObserveOnSingle userSource = new ObserveOnSingle<>(userDetailsOnIo, userScheduler);
         SingleValue giftsOnIo = this.repository.getGifts().subscribeOn(ioScheduler);
         TaskScheduler giftsScheduler = UiSchedulers.mainThread();
         ObserveOnSingle giftsSource = new ObserveOnSingle<>(giftsOnIo, giftsScheduler);
         SingleValue gameOnIo = this.session.getSingleGame(gameId).subscribeOn(ioScheduler);
         TaskScheduler gameScheduler = UiSchedulers.mainThread();
         ObserveOnSingle gameResponseSource = new ObserveOnSingle<>(gameOnIo, gameScheduler);
         // Only the data part of the game response is passed on.
         ResultMapper toGame = (ResultMapper<GameResponse, GameDto>) GameResponse::getData;
         MapSingle gameSource = new MapSingle<>(gameResponseSource, toGame);
         // The last option is the inverse of first run, so it is false on the first run and true
         // afterwards.
         GameOptions options = new GameOptions(this.preferences.isSoundEnabled(), this.preferences.isMusicEnabled(), this.preferences.isVibrationEnabled(), !this.preferences.isFirstRun());
         JustSingle optionsSource = new JustSingle<>(options);
         SingleValue resourcesOnIo = this.repository.observeResources().subscribeOn(ioScheduler);
         TaskScheduler resourcesScheduler = UiSchedulers.mainThread();
         ObserveOnSingle resourcesSource = new ObserveOnSingle<>(resourcesOnIo, resourcesScheduler);
         DisposableBag bag = (DisposableBag)this.disposables;
         // Errors go to ErrorConsumer kind 0, which ends loading and shows either the error or the
         // session dialog.
         SingleValue combined = SingleValue.zip(userSource, gameSource, optionsSource, resourcesSource, giftsSource, new GameDataZipper(this));
         // The combined result is discarded.
         IgnoreResult onSuccess = IgnoreResult.instance;
         ErrorConsumer onError = new ErrorConsumer(this, 0);
         CallbackObserver observer = new CallbackObserver<>(onSuccess, onError);
         combined.subscribe(observer);
         // Kept in the presenter's bag so the load can be disposed with the presenter.
         bag.add(observer);
      }
   }
}
