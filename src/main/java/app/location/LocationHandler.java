/*
 * Takes a list of partner locations and keeps the nearest MAX_GEOFENCES by straight-line distance
 * from the Location fixed at construction. It registers them as never-expiring enter geofences
 * through the service's geofencing client. Each call first removes whatever was registered under
 * the service's PendingIntent, then adds the new set under that same intent. An empty list only
 * removes.
 */
package app.location;

import android.app.PendingIntent;
import android.location.Location;

import app.entity.GeolocationsEntity;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;

import gr.ixvoza.cu.cu_vr.service.GeolocationService;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import logging.Logger;

/**
 * Registers the partner locations nearest to the device as entry geofences, keyed by the partner's
 * code (GeofenceBroadcastReceiver looks the partner up by it). The previous set is removed first.
 * Play Services holds at most MAX_GEOFENCES per app.
 */
public final class LocationHandler implements Consumer<List<GeolocationsEntity>> {
    public static final int MAX_GEOFENCES = 100;

    public final GeolocationService service;
    public final Location location;

    public LocationHandler(GeolocationService service, Location location) {
        this.service = service;
        this.location = location;
    }

    @Override
    public void accept(List<GeolocationsEntity> geolocations) {
        // Sorting a copy leaves the caller's list in its order, and ties keep input order because
        // Collections.sort is stable.
        List<GeolocationsEntity> nearest = new ArrayList<>(geolocations);
        Collections.sort(nearest, Comparator.comparingDouble(this::distanceTo));
        List<Geofence> geofenceList = new ArrayList<>();
        // With 150 locations the 100 closest are used; with 30, all 30.
        for (GeolocationsEntity geolocation : nearest.subList(0, Math.min(MAX_GEOFENCES, nearest.size()))) {
            geofenceList.add(new Geofence.Builder()
                    .setRequestId(geolocation.code)
                    .setCircularRegion(geolocation.latitude, geolocation.longitude, geolocation.radius)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                    .build());
        }
        // The same PendingIntent serves the removal and the add, so the remove targets geofences
        // that earlier calls registered through it.
        PendingIntent pendingIntent = service.getGeofencePendingIntent();
        service.geofencingClient.removeGeofences(pendingIntent)
                .addOnSuccessListener(result -> Logger.log("Geofences Successfully removed"));
        // Returning here leaves no geofences registered after the removal above.
        if (geofenceList.isEmpty()) {
            return;
        }
        GeofencingRequest request = new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(geofenceList)
                .build();
        service.geofencingClient.addGeofences(request, pendingIntent)
                .addOnSuccessListener(result -> Logger.log("Geofence Successfully Added " + geofenceList));
    }

    /**
     * The distance is in meters from the handler's location, written by Location.distanceBetween
     * into the first slot of results.
     */
    private float distanceTo(GeolocationsEntity geolocation) {
        float[] results = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), geolocation.latitude, geolocation.longitude, results);
        return results[0];
    }
}
