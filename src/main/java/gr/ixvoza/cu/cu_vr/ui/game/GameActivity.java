/*
 * Hosts a Unity player inside an Android activity and connects it to the app's backend through a
 * GamePresenter whose view is this activity. onCreate checks the layout, builds the presenter from
 * the activity component and attaches the player. It then starts one of two loads: a zip of five
 * Rx sources when the intent params carry an eligibility object, or a map-fetch coroutine when
 * they do not. Messages from the game arrive as EventBus handlers on the main thread and call the
 * presenter. The presenter answers through the GameView methods here, which forward strings to the
 * Unity object "CommunicationDispatcher", show dialogs or fade loader overlays. Lifecycle and
 * input events go straight to the player, and onDestroy tears down the player, the Rx
 * subscriptions and the scope's child coroutines.
 */
package gr.ixvoza.cu.cu_vr.ui.game;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.player.UnityPlayer;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import connectivity.ConnectivityMonitor;

import app.preferences.AppStateStore;
import app.preferences.FeatureFlagStore;
import app.preferences.PrivacyFlags;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

import format.StringFormatter;

import app.binding.ActivityGameBinding;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.ui.main.DashboardActivity;
import gr.ixvoza.cu.cu_vr.unity.messages.BackPressedEvent;
import gr.ixvoza.cu.cu_vr.unity.messages.ClaimMapGiftEvent;
import gr.ixvoza.cu.cu_vr.unity.messages.GameCuAroundFinishedEvent;
import gr.ixvoza.cu.cu_vr.unity.messages.GameCuAroundStartEvent;
import gr.ixvoza.cu.cu_vr.unity.messages.GameFinishedEvent;
import gr.ixvoza.cu.cu_vr.unity.messages.GameStartedEvent;
import gr.ixvoza.cu.cu_vr.unity.messages.GoToHomeEvent;
import gr.ixvoza.cu.cu_vr.unity.messages.GoToShopEvent;
import gr.ixvoza.cu.cu_vr.unity.messages.PlayAgainEvent;
import gr.ixvoza.cu.cu_vr.unity.messages.StartClickedEvent;
import gr.ixvoza.cu.cu_vr.unity.messages.StartClickedFromMapEvent;
import gr.ixvoza.cu.cu_vr.unity.messages.SwitchToCameraFinishedEvent;
import gr.ixvoza.cu.cu_vr.unity.model.ClaimMapGiftDto;
import gr.ixvoza.cu.cu_vr.unity.model.GameActivityParams;
import gr.ixvoza.cu.cu_vr.unity.model.GameOptions;
import gr.ixvoza.cu.cu_vr.unity.model.MapDto;
import gr.ixvoza.cu.data.model.map.MapHeaderDataDto;
import gr.ixvoza.cu.data.model.map.MapLevelsDto;
import gr.ixvoza.cu.network.model.messages.cu_around.GameCuAroundCompleteRequest;
import gr.ixvoza.cu.network.model.messages.game.GameCompleteRequest;
import gr.ixvoza.cu.network.model.messages.game.GameResponse;
import gr.ixvoza.cu.network.model.messages.game.GameStartRequest;
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto;

import app.di.ActivityComponent;

import kotlin.sequences.Sequence;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Ref.ObjectRef;

import timber.log.Timber;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.Iterator;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.repository.RemoteApi;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import io.reactivex.internal.functions.Functions;

import app.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import app.game.GameErrorConsumer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.remote.api.CuApi;

import app.game.ErrorLoggingHandler;

import io.reactivex.internal.operators.single.SingleJust;

import app.game.ClaimGiftCallback;
import app.game.ClaimMapGiftContinuation;
import app.game.GameCompleteDelay;
import app.game.DialogDismissListener;
import app.game.ErrorMessageConsumer;
import app.game.ExitClickListener;
import app.game.ExitDialogListener;
import app.game.FetchMapDataContinuation;
import app.game.GameCompleteConsumer;
import app.game.GameFinishedConsumer;
import app.game.GamePresenter;
import app.game.GameScope;
import app.game.GameStartErrorConsumer;
import app.game.GameView;
import app.game.HideLoaderAnimationListener;
import app.game.HideOverlayAnimationListener;
import app.game.IdleAnimationListener;
import app.game.LoadGameFunction;
import app.game.MapResultCallback;
import app.game.NoopAnimationListener;
import app.game.ResponseMapper;
import app.game.UserSerializedConsumer;

/**
 * Implements GameView so the presenter, whose view field is set to this activity in onCreate, can
 * drive dialogs, loaders and Unity messages.
 */
public class GameActivity extends BaseActivity implements GameView {
	public static final int DEFAULT_FLAG;
	/**
	 * Created once in onCreate, and only when still null; every lifecycle, input and message path
	 * below dereferences it, so those paths need onCreate to have reached the player setup.
	 */
	public UnityPlayer unityPlayer;
	/**
	 * Holds the views checked in onCreate; setInteractive uses gameLoader and loaderContainer, and
	 * setLoading uses cuCompleteLoader and cuCompleteContainer.
	 */
	public ActivityGameBinding binding;
	public GamePresenter presenter;
	/**
	 * Debounce window for unityPlayAgainClicked: an event that arrives sooner than this many
	 * milliseconds after the last accepted one is dropped.
	 */
	public int clickDelayMillis = 1000;
	/**
	 * Elapsed-realtime time of the last accepted play-again event; it starts at 0, so the first
	 * event after boot-relative time exceeds the window is accepted.
	 */
	public long lastClickTime = 0L;

	@Override
	public void onCreate(Bundle bundle) {
		// Window features must be requested before any content is added, so this runs before
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(bundle);
		// Inflated with no parent and attachToRoot false, so the returned root is the
		// ConstraintLayout that becomes the content view.
		View root = getLayoutInflater().inflate(R.layout.activity_game, null, false);
		// missingId is advanced before each lookup, so when a lookup returns null the code falls
		// through to the throw at the end and reports exactly that view's ID.
		int missingId = R.id.cu_around_loader;
		FrameLayout cuAroundLoader = (FrameLayout) root.findViewById(R.id.cu_around_loader);
		if (cuAroundLoader != null) {
			missingId = R.id.game_loader;
			LottieAnimationView gameLoader = (LottieAnimationView) root.findViewById(R.id.game_loader);
			if (gameLoader != null) {
				missingId = R.id.game_loader_complete;
				LottieAnimationView gameLoaderComplete = (LottieAnimationView) root.findViewById(
						R.id.game_loader_complete);
				if (gameLoaderComplete != null) {
					missingId = R.id.game_loader_container;
					FrameLayout gameLoaderContainer = (FrameLayout) root.findViewById(
							R.id.game_loader_container);
					if (gameLoaderContainer != null) {
						missingId = R.id.game_loader_cu_complete_container;
						FrameLayout cuCompleteContainer = (FrameLayout) root.findViewById(
								R.id.game_loader_cu_complete_container);
						if (cuCompleteContainer != null) {
							missingId = R.id.game_unity_player_container;
							FrameLayout unityPlayerContainer = (FrameLayout) root.findViewById(
									R.id.game_unity_player_container);
							if (unityPlayerContainer != null) {
								// The root is passed to the binding twice: once as its root and
								// once as its own layout field.
								ConstraintLayout rootLayout = (ConstraintLayout) root;
								setContentView((binding = new ActivityGameBinding(rootLayout, cuAroundLoader, gameLoader,
										gameLoaderComplete, gameLoaderContainer, cuCompleteContainer, unityPlayerContainer,
										rootLayout)).getRoot());
								// activityComponent comes from BaseActivity; the five base-class
								// fields below are filled from its parent component before the
								// presenter is built.
								ActivityComponent appComponent = (ActivityComponent) activityComponent;

								eventBus = appComponent.parent.getEventBus();
								networkStatus = appComponent.parent.getTealiumManager();
								sessionRepository = appComponent.parent.getRemoteApi();
								connectivityMonitor = appComponent.parent.getConnectivityMonitor();
								analyticsTracker = appComponent.parent.getViewModelStoreProvider();

								// The return value of this call is discarded.
								appComponent.parent.getEventBus();
								CuApi cuApi = appComponent.parent.getCuApi();
								AppStateStore appStateStore = appComponent.parent.getAppStateStore();
								FeatureFlagStore featureFlagStore = appComponent.parent.getFeatureFlagStore();
								PrivacyFlags privacyFlags = appComponent.parent.getPrivacyFlags();
								ConnectivityMonitor connectivityMonitor = appComponent.parent.getConnectivityMonitor();
								RemoteApi remoteApi = appComponent.parent.getRemoteApi();
								// GameScope gets its own RemoteApi and AppStateStore lookups,
								// separate from those passed straight to the presenter.
								RemoteApi remoteApi2 = appComponent.parent.getRemoteApi();
								AppStateStore appStateStore2 = appComponent.parent.getAppStateStore();
								GameScope gameScope = new GameScope(remoteApi2, appStateStore2);
								GamePresenter gamePresenter = new GamePresenter(cuApi, appStateStore, featureFlagStore, privacyFlags, connectivityMonitor, remoteApi, gameScope);
								// These three fields are set after construction rather than passed
								// to the constructor.
								gamePresenter.tealiumManager = appComponent.parent.getTealiumManager();
								gamePresenter.remoteApi = appComponent.parent.getRemoteApi();
								gamePresenter.consentSettings = appComponent.parent.getConsentSettings();

								presenter = gamePresenter;
								// view and disposables must be set before either load path below,
								// because both paths call presenter.view and the Rx path adds to
								// presenter.disposables; a fresh CompositeDisposable is made on
								// each onCreate and disposed in onDestroy.
								gamePresenter.view = this;
								gamePresenter.disposables = new CompositeDisposable();
								if (unityPlayer == null) {
									unityPlayer = new UnityPlayer(this);
								}

								((FrameLayout) binding.unityPlayerContainer).addView(unityPlayer);
								// The player is added to its container first, then given focus so
								// that key input can reach it.
								unityPlayer.requestFocus();
								// Registering here lets the @Subscribe handlers below receive the
								// messages coming from the game. The player has already been
								// attached at this point.
								// BaseActivity.onResume does the registering; a second register here
								// would throw.

								boolean isGameCuAround = ((GameActivityParams) getIntent()
										.getSerializableExtra("game.params.bundle.key")).getEligibilityDto() != null;

								// The intent must carry a GameActivityParams under
								// "game.params.bundle.key"; if the extra were absent, the cast
								// would yield null and the getEligibilityDto call above would
								// throw. A non-null eligibility object selects the cu around load,
								// otherwise the map load runs.
								if (isGameCuAround) {
									Timber.d("cu around game");
									GamePresenter cuAroundPresenter = presenter;
									GameActivityParams gameActivityParams = (GameActivityParams) getIntent()
											.getSerializableExtra("game.params.bundle.key");
									// When offline, a non-cancelable dialog whose button exits
									// through ExitClickListener is shown and nothing is loaded.
									if (!cuAroundPresenter.isNetworkAvailable()) {
										((GameView) cuAroundPresenter.view).showDialog(R.string.exception_msg_network,
												R.string.alert_dialog_btn_error);
									} else {
										((GameView) cuAroundPresenter.view).setLoading(true);
										// Each of the five sources subscribes on the io scheduler
										// and delivers on the main thread.
										Single<UserDetailsDto> userDetailsSource = cuAroundPresenter.repository.observeUserDetails();
										Scheduler io = Schedulers.io();
										Single userDetails = userDetailsSource.subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
										Single userState = cuAroundPresenter.repository.observeCurrentUser().subscribeOn(io)
												.observeOn(AndroidSchedulers.mainThread());
										// The game is requested with the eligibility game id and
										// the lat/lon from the params, and only the response data
										// is passed on.
										Single game = cuAroundPresenter.session.getCuAroundGame(
												gameActivityParams.getEligibilityDto().getGameId(),
												gameActivityParams.getLocation().getLat(),
												gameActivityParams.getLocation().getLon()).subscribeOn(io)
												.observeOn(AndroidSchedulers.mainThread()).map(GameResponse::getData);
										boolean soundEnabled = cuAroundPresenter.preferences.isSoundEnabled();
										boolean musicEnabled = cuAroundPresenter.preferences.isMusicEnabled();
										boolean vibrationEnabled = cuAroundPresenter.preferences.isVibrationEnabled();
										// showTutorial is the inverse of isDisplayAnimation, which
										// unityOnStartClicked sets to true, so once the player has
										// pressed start, later loads pass showTutorial false.
										boolean showTutorial = !cuAroundPresenter.configProvider.isDisplayAnimation();
										GameOptions options = new GameOptions(soundEnabled, musicEnabled, vibrationEnabled, showTutorial);
										// Wraps the already-built options as a Single that emits
										// at once, so it can be zipped with the network sources.
										SingleJust optionsSource = new SingleJust<>(options);
										// The zip below waits for all five sources in the order
										// userDetails, game, options, resources, userState and
										// hands them with the params to LoadGameFunction. Its
										// success consumer is empty, so any effect of a successful
										// load comes from that function; the first failing source
										// sends its error to ErrorMessageConsumer.
										Single resources = cuAroundPresenter.repository.observeResources().subscribeOn(io)
												.observeOn(AndroidSchedulers.mainThread());
										((CompositeDisposable) cuAroundPresenter.disposables)
												.add(Single.zip(userDetails, game, optionsSource, resources, userState,
														new LoadGameFunction(cuAroundPresenter, gameActivityParams))
												.subscribe(Functions.emptyConsumer(), new ErrorMessageConsumer(cuAroundPresenter)));
									}
								} else {
									// Map path, taken when the params carry no eligibility object.
									Timber.d("Simple game");
									GamePresenter simplePresenter = presenter;
									// Same offline handling as the cu around branch, but the
									// dialog uses a different button string.
									if (!simplePresenter.isNetworkAvailable()) {
										((GameView) simplePresenter.view).showDialog(R.string.exception_msg_network,
												R.string.map_error_dialog_positive_button_txt);
									} else {
										((GameView) simplePresenter.view).setLoading(true);
										GameScope scope = simplePresenter.scope;
										MapResultCallback callback = new MapResultCallback(simplePresenter);
										// Registered under CoroutineExceptionHandler.Key, so
										// uncaught failures in the launched coroutine go to
										// ErrorLoggingHandler with the scope and callback. Adding
										// Dispatchers.getMain() runs the coroutine on the main
										// thread.
										AbstractCoroutineContextElement errorHandler = new ErrorLoggingHandler(
												CoroutineExceptionHandler.Key, scope, callback);
										CoroutineContext context = errorHandler.plus(Dispatchers.getMain());
										ObjectRef headerRef = new ObjectRef<>();
										headerRef.element = new MapHeaderDataDto(null, null, null, null, null, null, null, null);
										ObjectRef levelsRef = new ObjectRef<>();
										levelsRef.element = EmptyList.INSTANCE;
										ObjectRef<MapLevelsDto> mapLevelsRef = new ObjectRef<>();
										// Launching in scope.coroutineScope makes this coroutine a
										// child of that scope's Job, which is what onDestroy
										// cancels.
										BuildersKt.launch(scope.coroutineScope, context, CoroutineStart.DEFAULT,
												(coroutineScope, continuation) -> new FetchMapDataContinuation(coroutineScope, scope, callback).invoke(continuation));
									}
								}
								// Success exits here, so the throw below is reached only when a
								// view lookup returned null.
								return;
							}
						}
					}
				}
			}
		}
		// For example, if game_loader is absent, missingId still holds R.id.game_loader and the
		// message ends with that resource's name.
		String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}

	@Override
	public void onDestroy() {
		// The player quits before the subscriptions are disposed and the coroutines cancelled, so
		// no pending consumer or callback reaches the view after destruction.
		super.onDestroy();
		this.unityPlayer.quit();
		((CompositeDisposable) presenter.disposables).dispose();
		// Only children of the scope's Job are cancelled; the Job itself is left active, and if
		// the context has no Job nothing is cancelled.
		CoroutineContext context = presenter.scope.coroutineScope.getCoroutineContext();
		Job job = context.get(Job.Key);
		if (job != null) {
			Sequence<Job> children = job.getChildren();
			if (children != null) {
				for (Iterator<Job> it = children.iterator(); it.hasNext();) {
					Job child = it.next();
					child.cancel(null);
				}
			}
		}
	}

	/**
	 * When offline, shows the network dialog. Otherwise it shows the loader overlay and launches
	 * ClaimMapGiftContinuation on the main dispatcher with the event's level id. The result
	 * reaches the view through ClaimGiftCallback, and showClaimResult forwards it to Unity.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void unityClaimMapGift(ClaimMapGiftEvent event) {
		Timber.d("unityClaimMapGift");
		GamePresenter gamePresenter = this.presenter;
		int levelId = event.getLevelId();
		if (!gamePresenter.isNetworkAvailable()) {
			((GameView) gamePresenter.view).showDialog(R.string.exception_msg_network,
					R.string.map_error_dialog_positive_button_txt);
		} else {
			((GameView) gamePresenter.view).setInteractive(true);
			GameScope scope = gamePresenter.scope;
			ClaimGiftCallback callback = new ClaimGiftCallback(gamePresenter);
			BuildersKt.launch(scope.coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
					(coroutineScope, continuation) -> new ClaimMapGiftContinuation(scope, levelId, callback).invoke(continuation));
		}
	}

	/**
	 * Back from the map exits the process at once. From a game it shows a cancelable confirmation
	 * dialog: the positive button exits through ExitClickListener, and the negative one uses the
	 * shared cancel listener.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void unityOnBackPressed(BackPressedEvent event) {
		if (event.getFromMap()) {
			exitApp();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.CU_Components_Exit_AlertDialog))
					.setMessage(getResources().getString(R.string.alert_dialog_msg_from_game))
					.setCancelable(true)
					.setTitle(R.string.alert_dialog_title_from_game)
					.setPositiveButton(R.string.alert_dialog_positive_btn_from_game, new ExitClickListener(this))
					.setNegativeButton(R.string.alert_dialog_negative_btn_from_game, DialogDismissListener.cancelInstance);
			AlertDialog alertDialog = builder.create();
			// getWindow may return null, in which case requireNonNull throws; the exception is
			// sent to Crashlytics and the dialog is still shown with its default background.
			try {
				Window window = alertDialog.getWindow();
				Objects.requireNonNull(window);
				window.setBackgroundDrawableResource(R.drawable.alert_dialog_bg);
			} catch (Exception exception) {
				reportError(exception);
			}
			alertDialog.show();
		}
	}

	/**
	 * The loader is shown before the JSON string from Unity is parsed into a
	 * GameCuAroundCompleteRequest. On a syntax error it is faded out again with
	 * setInteractive(false), so the overlay does not stay up with no request pending.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void unityOnCuAroundGameFinished(GameCuAroundFinishedEvent event) {
		GamePresenter gamePresenter = presenter;
		String gameCuAroundFinishedData = event.getGameCuAroundFinishedData();
		if (!gamePresenter.isNetworkAvailable()) {
			((GameView) gamePresenter.view).showDialog(R.string.exception_msg_network, R.string.alert_dialog_btn_error);
		} else {
			// The raw payload is logged before parsing so that malformed data can be seen in the
			// log.
			Timber.d(StringFormatter.concat("completeGameData = ", gameCuAroundFinishedData));
			try {
				((GameView) gamePresenter.view).setInteractive(true);
				GameCuAroundCompleteRequest request = new Gson()
						.fromJson(gameCuAroundFinishedData, GameCuAroundCompleteRequest.class);
				((CompositeDisposable) gamePresenter.disposables)
						.add(gamePresenter.repository.completeCuAroundGame(request).map(ResponseMapper.delayInstance)
						.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
						.subscribe(new GameCompleteConsumer(gamePresenter, 0), new GameErrorConsumer(gamePresenter)));
			} catch (JsonSyntaxException e) {
				Timber.e(e, "A JsonSyntaxException occurred. Check your communication between unity and the this app.");
				((GameView) gamePresenter.view).setInteractive(false);
			}
		}
	}

	/**
	 * The session id from Unity is wrapped in a GameStartRequest. On success
	 * UserSerializedConsumer handles the reply, and failures go to GameStartErrorConsumer.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void unityOnCuAroundGameStarted(GameCuAroundStartEvent event) {
		GamePresenter gamePresenter = presenter;
		String sessionId = event.getSessionId();
		if (!gamePresenter.isNetworkAvailable()) {
			((GameView) gamePresenter.view).showDialog(R.string.exception_msg_network, R.string.alert_dialog_btn_error);
		} else {
			((CompositeDisposable) gamePresenter.disposables)
					.add(gamePresenter.repository.startCuAroundGame(new GameStartRequest(sessionId))
					.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new UserSerializedConsumer(gamePresenter), new GameStartErrorConsumer(gamePresenter)));
		}
	}

	/**
	 * Same flow as the cu around finish, but it calls completeGame and GameFinishedConsumer. No
	 * loader is shown here, so a syntax error is only logged.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void unityOnGameFinished(GameFinishedEvent event) {
		Timber.d("unityOnGameFinished");
		GamePresenter gamePresenter = this.presenter;
		String gameFinishedData = event.gameFinishedData;
		if (!gamePresenter.isNetworkAvailable()) {
			((GameView) gamePresenter.view).showDialog(R.string.exception_msg_network, R.string.alert_dialog_btn_error);
		} else {
			try {
				GameCompleteRequest request = new Gson().fromJson(gameFinishedData, GameCompleteRequest.class);
				((CompositeDisposable) gamePresenter.disposables)
						.add(gamePresenter.repository.completeGame(request).map(GameCompleteDelay.instance)
						.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
						.subscribe(new GameFinishedConsumer(gamePresenter), new GameErrorConsumer(gamePresenter)));
			} catch (JsonSyntaxException e) {
				Timber.e(e, "A JsonSyntaxException occurred. Check your communication between unity and the this app.");
			}
		}
	}

	/**
	 * Mirrors unityOnCuAroundGameStarted but calls startGame; the log line at the end runs whether
	 * or not the network was available.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void unityOnGameStarted(GameStartedEvent event) {
		GamePresenter gamePresenter = this.presenter;
		String sessionId = event.sessionId;
		if (!gamePresenter.isNetworkAvailable()) {
			((GameView) gamePresenter.view).showDialog(R.string.exception_msg_network, R.string.alert_dialog_btn_error);
		} else {
			((CompositeDisposable) gamePresenter.disposables)
					.add(gamePresenter.repository.startGame(new GameStartRequest(sessionId))
					.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new UserSerializedConsumer(gamePresenter), new GameStartErrorConsumer(gamePresenter)));
		}
		Timber.d("unityOnGameStarted");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void unityOnGoToShop(GoToShopEvent event) {
		Timber.d("unityOnGoToShop");
		// The shop flag is stored before DashboardActivity is started with CLEAR_TOP, and the
		// process then exits through exitApp.
		presenter.settingsProvider.setGoToShop(true);
		Intent intent = new Intent(this, DashboardActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		exitApp();
	}

	/**
	 * Sets isDisplayAnimation, which the cu around load in onCreate reads to turn showTutorial
	 * off.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void unityOnStartClicked(StartClickedEvent event) {
		presenter.configProvider.setDisplayAnimation(true);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only ACTION_MULTIPLE key events are injected here. All other key events take normal
		// dispatch, which can reach onKeyDown and onKeyUp below, and those also inject into the
		// player.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
			return unityPlayer.injectEvent(event);
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Finishes the activity, then kills the current process. It is used by back-from-map, go-home
	 * and go-to-shop.
	 */
	public final void exitApp() {
		finish();
		android.os.Process.killProcess(android.os.Process.myPid());
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	/**
	 * Used by each dialog builder when styling the window fails.
	 */
	public final void reportError(Throwable error) {
		FirebaseCrashlytics.getInstance().recordException(error);
	}

	/**
	 * The system back key is only logged; the BackPressedEvent handler above is the path that
	 * shows the exit dialog.
	 */
	@Override
	public void onBackPressed() {
		Timber.d("onBackPressed");
	}

	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
		unityPlayer.configurationChanged(config);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		unityPlayer.lowMemory();
	}

	@Override
	public void onNewIntent(Intent intent) {
		// Only replaces the stored intent; nothing is reloaded, and later getIntent calls see the
		// new params.
		setIntent(intent);
	}

	@Override
	public void onPause() {
		super.onPause();
		unityPlayer.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		unityPlayer.resume();
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		// Only this one trim level is forwarded to the player; other levels go to the superclass
		// alone.
		if (level == 15) {
			unityPlayer.lowMemory();
		}
	}

	@Override
	public void onWindowFocusChanged(boolean z) {
		super.onWindowFocusChanged(z);
		unityPlayer.windowFocusChanged(z);
	}

	/**
	 * showError, showLoadError and showGameInfo all end in the same exit dialog.
	 */
	@Override
	public void showError(String msg) {
		showErrorDialogWithMessage(msg);
	}

	/**
	 * The dialog is non-cancelable and has a single button, handled by ExitDialogListener; its
	 * window styling falls back the same way as in the back dialog.
	 */
	public final void showErrorDialogWithMessage(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.CU_Components_Exit_AlertDialog))
				.setMessage(msg)
				.setCancelable(false)
				.setTitle(R.string.alert_dialog_title_error)
				.setPositiveButton(R.string.alert_dialog_btn_error, new ExitDialogListener(this));
		AlertDialog alertDialog = builder.create();
		try {
			Window window = alertDialog.getWindow();
			Objects.requireNonNull(window);
			window.setBackgroundDrawableResource(R.drawable.alert_dialog_bg);
		} catch (Exception exception) {
			reportError(exception);
		}
		alertDialog.show();
	}

	@Override
	public void sendLoadGameMessage(String string2) {
		Timber.d("loadGame , gameData: %s", string2);
		// Each Unity message names the "CommunicationDispatcher" object, a method name and one
		// string payload.
		UnityPlayer.UnitySendMessage("CommunicationDispatcher", "LoadGame", string2);
	}

	@Override
	public void sendUserData(String string2) {
		UnityPlayer.UnitySendMessage("CommunicationDispatcher", "StartCompleted", string2);
	}

	@Override
	public void setInteractive(boolean interactive) {
		// true plays the gameLoader animation, makes loaderContainer visible and fades it to full
		// alpha over 700 ms with IdleAnimationListener. false fades it to zero over 700 ms with
		// deceleration and NoopAnimationListener, and leaves visibility unchanged here.
		if (interactive) {
			((LottieAnimationView) binding.gameLoader).playAnimation();
			((FrameLayout) binding.loaderContainer).setVisibility(View.VISIBLE);
			((FrameLayout) binding.loaderContainer).animate().alpha(1.0f).setDuration(700).setListener(new IdleAnimationListener(this));
		} else {
			ViewPropertyAnimator viewPropertyAnimator = ((FrameLayout) binding.loaderContainer).animate().alpha(0.0f).setDuration(700);
			viewPropertyAnimator.setInterpolator(new DecelerateInterpolator());
			viewPropertyAnimator.setListener(new NoopAnimationListener(this));
		}
	}

	@Override
	public void setLoading(boolean loading) {
		((FrameLayout) binding.cuCompleteContainer).setBackgroundColor(-16777216);
		// The same fade scheme as setInteractive, applied to cuCompleteContainer and
		// cuCompleteLoader with HideLoaderAnimationListener and HideOverlayAnimationListener.
		if (loading) {
			((LottieAnimationView) binding.cuCompleteLoader).playAnimation();
			((FrameLayout) binding.cuCompleteContainer).setVisibility(View.VISIBLE);
			((FrameLayout) binding.cuCompleteContainer).animate().alpha(1.0f).setDuration(700).setListener(new HideLoaderAnimationListener(this));
		} else {
			ViewPropertyAnimator viewPropertyAnimator = ((FrameLayout) binding.cuCompleteContainer).animate().alpha(0.0f).setDuration(700);
			viewPropertyAnimator.setInterpolator(new DecelerateInterpolator());
			viewPropertyAnimator.setListener(new HideOverlayAnimationListener(this));
		}
	}

	@Override
	public void setMode(String mode) {
		// The mode becomes part of the event name, so mode "map" is tracked as "start_game_map";
		// Firebase gets the fixed event "START_GAME" with the mode in KEY_GAME_TYPE.
		this.networkStatus.trackEvent("start_game_" + mode, null);
		Bundle bundle = new Bundle();
		bundle.putString("KEY_GAME_TYPE", mode);
		FirebaseAnalytics.getInstance(this).logEvent("START_GAME", bundle);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void unityOnGoToHome(GoToHomeEvent event) {
		Timber.d("unityOnGoToHome");
		exitApp();
	}

	/**
	 * Starts a level picked on the map; unlike play-again it is not debounced and sends no reset.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void unityOnPlayFromMapClicked(StartClickedFromMapEvent event) {
		Timber.d("unityOnPlayFromMapClicked");
		this.presenter.applyMode();
		this.presenter.loadGame(event.getLevelId());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void unityPlayAgainClicked(PlayAgainEvent event) {
		// Example: if the last accepted event was at 5000 ms, an event at 5600 ms gives 600 < 1000
		// and is dropped. One at 6200 ms is accepted and sets lastClickTime to 6200.
		if (SystemClock.elapsedRealtime() - lastClickTime < clickDelayMillis)
			return;
		lastClickTime = SystemClock.elapsedRealtime();
		// The loader is shown and Unity is told to reset before the presenter applies the mode and
		// loads the level.
		setLoading(true);
		UnityPlayer.UnitySendMessage("CommunicationDispatcher", "ResetGame", "");
		this.presenter.applyMode();
		this.presenter.loadGame(event.getLevelId());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void unitySwitchToCameraFinished(SwitchToCameraFinishedEvent event) {
		Timber.d("unitySwitchToCameraFinished");
		// Hides the cu complete overlay that setLoading(true) showed, once Unity reports the
		// camera switch is done.
		setLoading(false);
	}

	@Override
	public void showGiftDialog() {
		// Only sets the activity result code; no dialog is shown here.
		setResult(7463);
	}

	@Override
	public void showLoadError(String string2) {
		Timber.d(StringFormatter.concat("loadGameFailed MESSAGE : ", string2));
		showErrorDialogWithMessage(string2);
	}

	@Override
	public void showClaimResult(ClaimMapGiftDto claimMapGiftDto) {
		// The claim result is serialized with Gson and sent as the payload of
		// "MapGiftClaimResult".
		UnityPlayer.UnitySendMessage("CommunicationDispatcher", "MapGiftClaimResult", new Gson().toJson(claimMapGiftDto));
	}

	/**
	 * Takes string resource IDs for the message and the button. The dialog is non-cancelable, and
	 * its button exits through ExitClickListener.
	 */
	@Override
	public void showDialog(int message, int errorPositive) {
		Context themeWrapper = new ContextThemeWrapper(this, R.style.CU_Components_Exit_AlertDialog);
		AlertDialog.Builder builder = new AlertDialog.Builder(themeWrapper)
				.setMessage(message)
				.setCancelable(false)
				.setTitle(R.string.alert_dialog_title_error)
				.setPositiveButton(errorPositive, new ExitClickListener(this));
		AlertDialog alertDialog = builder.create();
		try {
			Window window = alertDialog.getWindow();
			Objects.requireNonNull(window);
			window.setBackgroundDrawableResource(R.drawable.alert_dialog_bg);
		} catch (Exception exception) {
			reportError(exception);
		}
		alertDialog.show();
	}

	@Override
	public void onGameFinished() {
		// Tells Unity to enable its game-over buttons; the payload is empty.
		UnityPlayer.UnitySendMessage("CommunicationDispatcher", "EnableGameOverButtons", "");
	}

	@Override
	public void showGameInfo(String msg) {
		showErrorDialogWithMessage(msg);
	}

	@Override
	public void showGameResult(String gameDataString) {
		// Passes the result string to Unity unchanged.
		UnityPlayer.UnitySendMessage("CommunicationDispatcher", "CUAroundGameCompleted", gameDataString);
	}

	@Override
	public void showIntro() {
		this.networkStatus.trackEvent("student_planet", null);
	}

	@Override
	public void showMap(MapDto mapDto) {
		// The map is serialized with Gson and sent as the payload of "LoadMap".
		UnityPlayer.UnitySendMessage("CommunicationDispatcher", "LoadMap", new Gson().toJson(mapDto));
	}

	@Override
	public String getLocalizedString(int res) {
		return getResources().getString(res);
	}

	@Override
	public String getScreenName() {
		// Returns the runtime class's simple name, "GameActivity" for this class itself.
		return getClass().getSimpleName();
	}

	@Override
	public boolean onGenericMotionEvent(MotionEvent motionEvent) {
		// Generic motion, key down, key up and touch events all go straight to the player, and its
		// return value reports whether each was handled.
		return this.unityPlayer.injectEvent(motionEvent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return this.unityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return this.unityPlayer.injectEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return this.unityPlayer.injectEvent(event);
	}

	static {
		DEFAULT_FLAG = 0;
	}
}
