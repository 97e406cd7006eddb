/*
 * Decides on and requests notification permission. requestPermission answers granted at once if
 * the status provider says so; otherwise it acts by support level. checkPermissionStatus maps the
 * same inputs, plus a stored prompted flag, to GRANTED, DENIED or NOT_DETERMINED. The COMPAT and
 * SUPPORTED request paths set NotificationsPermissionDelegate.prompted to true first, and that
 * flag later turns a non-granted status from NOT_DETERMINED into DENIED. The status provider must
 * be a PermissionStatusProviderImpl, or the casts throw.
 */
package app.push.bridge;

import android.app.Activity;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import notifications.NotificationChannelInfo;
import notifications.NotificationSettings;

import com.urbanairship.UAirship;
import com.urbanairship.permission.PermissionsActivity;

import common.PendingResult;
import common.PreferenceStore;
import compat.PermissionChecks;
import helpers.PermissionsHelper;
import lifecycle.ActivityMonitor;
import lifecycle.SimpleActivityListener;
import permission.PermissionDelegate;
import permission.PermissionRequestResult;
import permission.PermissionResultReceiver;
import permission.PermissionStatus;
import permission.RequestResultCallback;
import permission.StatusCallback;
import requester.PendingResultTask;
import requester.PermissionRequester;
import tasks.CallbackTask;
import util.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotificationPermissionDelegate implements PermissionDelegate {

    /**
     * Passed to PendingResultTask in the COMPAT path and used nowhere else in this class.
     */
    public final String key;
    public final PreferenceStore preferences;
    public final PermissionStatusProvider permissionStatusProvider;
    public final PermissionRequester permissionRequester;
    public final ActivityMonitor activityMonitor;
    /**
     * Set to PermissionsHelper.INSTANCE in the constructor rather than taken as an argument.
     */
    public final PermissionHost permissionsHelper;

    public interface PermissionHost {
    }

    public NotificationPermissionDelegate(String key, PreferenceStore preferenceDataStore, PermissionStatusProvider permissionStatusProvider, PermissionRequester permissionRequester, ActivityMonitor activityMonitor) {
        this.key = key;
        this.preferences = preferenceDataStore;
        this.permissionStatusProvider = permissionStatusProvider;
        this.permissionRequester = permissionRequester;
        this.activityMonitor = activityMonitor;
        this.permissionsHelper = PermissionsHelper.INSTANCE;
    }

    @Override
    public void requestPermission(Context context, final ResultCallback<PermissionRequestResult> callback) {
        // A granted permission short-circuits: the callback gets granted and no prompted flag is
        // written.
        if (((PermissionStatusProviderImpl) permissionStatusProvider).isGranted()) {
            ((RequestResultCallback) callback).onResult(PermissionRequestResult.granted());
            return;
        }

        switch (((PermissionStatusProviderImpl) permissionStatusProvider).getSupportLevel()) {
            case COMPAT:
                // Stored as the string true; checkPermissionStatus reads it back with getBoolean.
                preferences.getPreference("NotificationsPermissionDelegate.prompted").set(String.valueOf(true));

                NotificationSettings settings = ((PermissionStatusProviderImpl) permissionStatusProvider).settings;
                // Starts empty, so below API 26, where channels are not read, control always
                // reaches the request branch.
                List<NotificationChannelInfo> info = Collections.emptyList();
                if (Build.VERSION.SDK_INT >= 26) {
                    // Notification channels exist only from API 26, hence the version guard.
                    List<NotificationChannel> notificationChannels = settings.notificationManager.getNotificationChannels();
                    if (!notificationChannels.isEmpty()) {
                        info = new ArrayList<>(notificationChannels.size());
                        for (NotificationChannel channel : notificationChannels) {
                            info.add(new NotificationChannelInfo(channel));
                        }
                    }
                }
                // With at least one channel the callback gets denied(true) and nothing is
                // launched; with none, a request is queued and answered on the next resume.
                if (!info.isEmpty()) {
                    ((RequestResultCallback) callback).onResult(PermissionRequestResult.denied(true));
                } else {
                    PendingResult result = new PendingResult<>();
                    // Runs on the requester's executor, so the request starts off the calling
                    // thread.
                    permissionRequester.executor.execute(new PendingResultTask(permissionRequester, key, result));

                    // The outcome is only known once the user comes back to the app.
                    activityMonitor.addActivityListener(new SimpleActivityListener() {
                        @Override
                        public void onActivityResumed(Activity activity) {
                            // Re-reads the live status on the first resume after the request,
                            // whichever activity resumes.
                            if (((PermissionStatusProviderImpl) permissionStatusProvider).isGranted()) {
                                callback.onResult(PermissionRequestResult.granted());
                            } else {
                                callback.onResult(PermissionRequestResult.denied(false));
                            }

                            // Removing itself makes the callback fire once; otherwise every later
                            // resume would call it again.
                            activityMonitor.removeActivityListener(this);
                        }
                    });
                }
                break;
            case SUPPORTED:
                preferences.getPreference("NotificationsPermissionDelegate.prompted").set(String.valueOf(true));

                Context applicationContext = context.getApplicationContext();
                // A main-looper handler, used both to post the direct callback and to build the
                // result receiver.
                Handler handler = new Handler(Looper.getMainLooper());

                // 0 is PackageManager.PERMISSION_GRANTED: if the app already holds
                // POST_NOTIFICATIONS, the callback is posted and no activity starts.
                if (PermissionChecks.checkSelfPermission(applicationContext, "android.permission.POST_NOTIFICATIONS") == 0) {
                    handler.post(new CallbackTask(callback, 1));
                    return;
                }

                PermissionResultReceiver resultReceiver = new PermissionResultReceiver(handler, callback);

                // NEW_TASK is needed because the start comes from the application context, not an
                // activity; SINGLE_TOP reuses the permission activity if it is already on top.
                applicationContext.startActivity(new Intent(applicationContext, PermissionsActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .setPackage(UAirship.h())
                        .putExtra("PERMISSION_EXTRA", "android.permission.POST_NOTIFICATIONS")
                        .putExtra("RESULT_RECEIVER_EXTRA", resultReceiver));
                break;
            // Reports denied(true) straight away and writes no prompted flag.
            case NOT_SUPPORTED:
                ((RequestResultCallback) callback).onResult(PermissionRequestResult.denied(true));
                break;
            // Any other level returns without invoking the callback.
            default:
                break;
        }
    }

    @Override
    public void checkPermissionStatus(Context context, ResultCallback<PermissionStatus> callback) {
        PermissionStatus status;

        // Granted wins regardless of support level or the prompted flag.
        if (((PermissionStatusProviderImpl) permissionStatusProvider).isGranted()) {
            status = PermissionStatus.GRANTED;
        } else {
            switch (((PermissionStatusProviderImpl) permissionStatusProvider).getSupportLevel()) {
                case COMPAT:
                case SUPPORTED:
                    // COMPAT and SUPPORTED share one rule: once a request has written the prompted
                    // flag, not-granted reads as DENIED; before that, as NOT_DETERMINED.
                    if (preferences.getBoolean("NotificationsPermissionDelegate.prompted", false)) {
                        status = PermissionStatus.DENIED;
                    } else {
                        status = PermissionStatus.NOT_DETERMINED;
                    }
                    break;
                // NOT_SUPPORTED, and any other level, report DENIED.
                default:
                    status = PermissionStatus.DENIED;
                    break;
            }
        }

        ((StatusCallback) callback).onResult(status);
    }
}
