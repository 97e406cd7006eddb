/*
 * Location callback for DashboardFragment. On each result, while the fragment is attached and
 * location permission is held, it asks the fragment's fused client for the last known location.
 * That location is passed to LocationSuccessListener on the main thread.
 */
package dashboard;

import android.location.Location;
import android.os.Build;

import com.google.android.gms.location.LocationResult;

import androidx.fragment.app.FragmentActivity;
import contentcompat.ContextCompat;
import location.LocationSuccessListener;
import locationservices.LocationCallback;
import tasks.LocationExecutors;
import tasks.LocationTask;
import tasks.LocationTaskImpl;

public final class LocationUpdateCallback extends LocationCallback {
    public final DashboardFragment fragment;

    @Override
    public void onLocationResult(final LocationResult locationResult) {
        final FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }

        // Runtime permissions began with API 23, so older versions skip the check; 0 is
        // PERMISSION_GRANTED, and either fine or coarse access is enough.
        if (Build.VERSION.SDK_INT < 23 ||
            ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0 ||
            ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {

            final LocationTask<Location> task = this.fragment.getFusedLocationClient().getLastLocation();
            final LocationSuccessListener listener = new LocationSuccessListener(this.fragment);
            ((LocationTaskImpl) task).addSuccessListener(LocationExecutors.MAIN_THREAD, listener);
        }
    }

    public LocationUpdateCallback(final DashboardFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
