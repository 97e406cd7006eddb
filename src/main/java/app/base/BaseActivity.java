/*
 * Base for the app's screens that ties each activity to the shared application graph and to
 * connectivity events. The fields filled in onCreate are read by onResume and onPause, so those
 * lifecycle methods need onCreate to have run first on the same instance. While the activity is
 * resumed it is subscribed on the event bus. A ConnectionLost event shows an indefinite
 * network-error snackbar and ConnectionAvailable dismisses it. Only campaign screens start the
 * connectivity monitor on resume, but every screen stops it on pause if it is running.
 */
package app.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import app.analytics.AnalyticsScreen;
import app.analytics.TealiumManager;
import app.di.ActivityComponent;
import app.di.ActivityComponentImpl;
import app.di.AppGraph;
import app.di.providers.ActivityHolder;
import logging.Logger;
import connectivity.ConnectivityMonitor;
import app.repository.RemoteApi;
import sound.SoundPlayer;
import app.viewmodel.ViewModelStoreProvider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dev.b3nedikt.viewpump.ViewPumpAppCompatDelegate;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.application.CUARApplication;
import gr.ixvoza.cu.cu_vr.ui.campaign.CampaignActivity;
import gr.ixvoza.cu.cu_vr.ui.splash.SplashActivity;

import org.greenrobot.eventbus.ThreadMode;

import java.util.Objects;

/**
 * Base abstract class for the app's activities
 *
 * <p>{@link #onCreate(Bundle)} builds the activity component from the application graph, takes the
 * injected fields from that graph and passes {@link #getScreenName()} to the analytics manager</p>
 *
 * <p>When a failure or exception occurs, {@link #showSnackbar(boolean, int)} can show an error snackbar;
 * the snackbar must have been created and assigned to {@link #snackbar} field</p>
 *
 * <p>{@link #onResume()} and {@link #onPause()} register and unregister the activity with the {@link #eventBus}</p>
 */
@SuppressLint("Registered")
public abstract class BaseActivity extends AppCompatActivity implements NetworkStatusView, AnalyticsScreen {

    public static final int DEFAULT_VALUE = 0;

    // Activity component and the fields taken from the application graph
    public ActivityComponent activityComponent;
    /**
     * Stays null until onCreate assigns it from the graph; onResume and onPause call it without a
     * null check, so they need onCreate to have run.
     */
    public EventBus eventBus;
    /**
     * Holds the graph's TealiumManager; onCreate uses it to report this screen's name.
     */
    public TealiumManager networkStatus;
    public RemoteApi sessionRepository;
    public ConnectivityMonitor connectivityMonitor;
    /**
     * Holds the graph's ViewModelStoreProvider, assigned together with the other graph fields in
     * onCreate.
     */
    public ViewModelStoreProvider analyticsTracker;
    /**
     * A subclass must assign this before any snackbar can appear; while it is null both show
     * methods return at once and dismissSnackbar does nothing.
     */
    public Snackbar snackbar = null;
    /**
     * Created by getDelegate() on first use and reused afterwards.
     */
    public AppCompatDelegate localizedDelegate = null;

    /**
     * Shows literal text with the same orange-red, centred styling as showSnackbar; an indefinite
     * snackbar stays until dismissSnackbar runs, for example on a ConnectionAvailable event.
     */
    public void showErrorSnackbar(boolean indefinite, String message) {
        if (snackbar == null) {
            return;
        }

        View view = snackbar.getView();
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.OrangeRed));
        TextView snackText = view.findViewById(R.id.snackbar_text);
        snackText.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbar.setDuration(indefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
        snackbar.setText(message);
        snackbar.show();
    }

    @Override
    public void dismissSnackbar() {
        // The isShown check turns the call into a no-op when nothing is visible, so a
        // ConnectionAvailable event with no earlier loss has no effect.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.log("onCreate");

        // lock rotation to portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The component and graph fields are built once per activity instance; a recreated
        // activity is a new instance and builds its own.
        if (activityComponent == null) {
            // Build the activity component from the application-wide graph
            AppGraph appGraph = ((CUARApplication) getApplication()).getAppGraph();
            Objects.requireNonNull(appGraph);
            ActivityHolder parameter = new ActivityHolder(this);
            activityComponent = new ActivityComponentImpl(parameter, appGraph, null);

            // Retrieve the injected fields from the application graph
            EventBus bus = appGraph.eventBus();
            Objects.requireNonNull(bus, "Cannot return null from a non-@Nullable component method");
            eventBus = bus;
            TealiumManager tealium = appGraph.tealiumManager();
            Objects.requireNonNull(tealium, "Cannot return null from a non-@Nullable component method");
            networkStatus = tealium;
            RemoteApi api = appGraph.remoteApi();
            Objects.requireNonNull(api, "Cannot return null from a non-@Nullable component method");
            sessionRepository = api;
            ConnectivityMonitor monitor = appGraph.connectivityMonitor();
            Objects.requireNonNull(monitor, "Cannot return null from a non-@Nullable component method");
            connectivityMonitor = monitor;
            ViewModelStoreProvider storeProvider = appGraph.viewModelStoreProvider();
            Objects.requireNonNull(storeProvider, "Cannot return null from a non-@Nullable component method");
            analyticsTracker = storeProvider;
        }

        // connectivity change filter; it is built but never registered
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Runs after the graph block so networkStatus is already set; getScreenName is supplied by
        // the concrete subclass through AnalyticsScreen.
        networkStatus.trackScreen(getScreenName());

    }

    @Override
    public void onResume() {
        super.onResume();

        // Only CampaignActivity instances start the monitor here; other screens still receive any
        // connectivity events posted on the bus while they are resumed.
        if (isCampaignScreen()) {
            connectivityMonitor.startMonitoring();
        }
        // Matched by unregister in onPause, so events reach the activity only while it is resumed
        // and it is never registered twice, which EventBus rejects.
        eventBus.register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        ConnectivityMonitor connectivityMonitor = this.connectivityMonitor;
        // Applies to every activity, not just campaign screens; the registered flag avoids
        // unregistering a callback that ConnectivityManager does not hold, which it rejects with
        // IllegalArgumentException.
        if (connectivityMonitor.registered) {
            connectivityMonitor.connectivityManager.unregisterNetworkCallback(connectivityMonitor.networkCallback);
            connectivityMonitor.registered = false;
        }
        eventBus.unregister(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void showSnackbar(boolean indefinite, int message) {
        if (snackbar == null) {
            return;
        }

        View view = snackbar.getView();
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.OrangeRed));
        TextView snackText = view.findViewById(R.id.snackbar_text);
        snackText.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbar.setDuration(indefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
        Snackbar snackbar1 = this.snackbar;
        // getText keeps any styling in the resource string instead of flattening it to a plain
        // String.
        snackbar1.setText(snackbar1.getContext().getText(message));
        snackbar.show();
    }

    @Override
    public void redirectToSplash() {
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so SplashActivity
        // starts alone and Back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        BaseActivity.this.startActivity(intent);
        finish();
    }

    // Delegate whose contexts are wrapped by StringContextWrapper
    @Override
    public AppCompatDelegate getDelegate() {
        // Created once and cached, so every caller of getDelegate gets the same delegate instance.
        if (localizedDelegate == null) {
            localizedDelegate = new ViewPumpAppCompatDelegate(super.getDelegate(), this, StringContextWrapper.instance);
        }
        return localizedDelegate;
    }

    public void playPageInSound() {
        SoundPlayer.play(getApplicationContext(), R.raw.page_in);
    }

    public void playPageOutSound() {
        SoundPlayer.play(getApplicationContext(), R.raw.page_out);
    }

    public boolean isCampaignScreen() {
        return BaseActivity.this instanceof CampaignActivity;
    }

    /**
     * MAIN thread mode delivers the event on the UI thread whatever thread posted it, which the
     * snackbar calls require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionAvailable(ConnectivityMonitor.ConnectionAvailable ev) {
        dismissSnackbar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionLost(ConnectivityMonitor.ConnectionLost ev) {
        // Passing true makes the snackbar indefinite, so it stays until onConnectionAvailable or
        // another dismiss removes it.
        showSnackbar(true, R.string.exception_msg_network);
    }

}
