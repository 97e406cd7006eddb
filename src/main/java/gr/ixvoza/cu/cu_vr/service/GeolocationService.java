package gr.ixvoza.cu.cu_vr.service;

import android.Manifest;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import app.di.AppGraph;
import app.geofence.ErrorLogger;
import app.location.LocationHandler;
import app.repository.RemoteApi;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;

import gr.ixvoza.cu.cu_vr.application.CUARApplication;
import gr.ixvoza.cu.cu_vr.receivers.GeofenceBroadcastReceiver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Started after a login: takes the device's last location, reads the stored partner locations and
 * hands both to LocationHandler, which registers the partners' areas as geofences. Their entries
 * reach GeofenceBroadcastReceiver through the pending intent with REQUEST_CODE.
 */
public class GeolocationService extends Service {
    public static final int REQUEST_CODE = 1001;

    public RemoteApi dataManager;
    public FusedLocationProviderClient locationClient;
    public GeofencingClient geofencingClient;
    public Disposable locationSubscription;

    /** Starts the service; callers use both names. */
    public void launch(Context context, Intent intent) {
        context.startService(intent);
    }

    public void start(Context context, Intent intent) {
        launch(context, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppGraph appGraph = ((CUARApplication) getApplication()).getAppGraph();
        dataManager = appGraph.repository();
        locationClient = (FusedLocationProviderClient) appGraph.provideNetworkMonitor();
        geofencingClient = LocationServices.getGeofencingClient(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Geofences need the fine location permission; without it there is nothing to register.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        locationClient.getLastLocation().addOnSuccessListener(location -> {
            // A null location leaves locationSubscription unchanged.
            if (location != null) {
                locationSubscription = dataManager.getNotifications()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LocationHandler(this, location), ErrorLogger.INSTANCE);
            }
        });
        return START_NOT_STICKY;
    }

    /** The broadcast that Play Services fills with each geofence transition. */
    public PendingIntent getGeofencePendingIntent() {
        Intent intent = new Intent(this, GeofenceBroadcastReceiver.class);
        return PendingIntent.getBroadcast(this, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    @Override
    public void onDestroy() {
        if (locationSubscription != null) {
            locationSubscription.dispose();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
