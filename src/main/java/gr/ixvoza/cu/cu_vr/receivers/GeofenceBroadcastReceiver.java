package gr.ixvoza.cu.cu_vr.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.di.AppGraph;
import app.geofence.ErrorLogger;
import app.geofence.GeofenceNotificationAction;
import app.preferences.AppStateStore;
import app.repository.RemoteApi;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import gr.ixvoza.cu.cu_vr.application.CUARApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Geofence transitions from Play Services location. Entering a partner's area looks the partner up
 * by the geofence's request id (its code) and hands it to GeofenceNotificationAction, which posts
 * at most the stored maximum of notifications per NOTIFICATION_RESET_INTERVAL.
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {
    public static final long NOTIFICATION_RESET_INTERVAL = TimeUnit.DAYS.toMillis(1);

    public Disposable disposable;
    public AppStateStore preferences;

    public AppStateStore getPreferences() {
        return preferences;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event == null || event.hasError() || event.getGeofenceTransition() != Geofence.GEOFENCE_TRANSITION_ENTER) {
            return;
        }
        AppGraph appGraph = ((CUARApplication) context.getApplicationContext()).getAppGraph();
        preferences = appGraph.provideRepository();
        RemoteApi repository = appGraph.repository();
        // The broadcast stays open until the last lookup has ended, so that the process is kept
        // while the app is in the background.
        PendingResult pendingResult = goAsync();
        AtomicInteger lookups = new AtomicInteger(event.getTriggeringGeofences().size());
        for (Geofence geofence : event.getTriggeringGeofences()) {
            disposable = repository.observeCampaign(geofence.getRequestId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        if (lookups.decrementAndGet() == 0) pendingResult.finish();
                    })
                    .subscribe(new GeofenceNotificationAction(context, this), ErrorLogger.INSTANCE);
        }
    }
}
