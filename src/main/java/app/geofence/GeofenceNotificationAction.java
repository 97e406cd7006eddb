/*
 * Turns a geolocation item into a local notification that opens the dashboard, limited by a count
 * and a time window kept in the receiver's preferences. accept is an RxJava callback. It builds
 * title and text from string resources, then checks and updates the rate-limit counters. It then
 * puts the parent activities ahead of the dashboard as the tap action, posts the notification and
 * disposes the receiver's subscription. Context and receiver are fixed at construction and read on
 * each call.
 */
package app.geofence;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NavUtils;
import androidx.core.app.NotificationCompat;

import app.entity.GeolocationsEntity;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.receivers.GeofenceBroadcastReceiver;
import gr.ixvoza.cu.cu_vr.ui.main.DashboardActivity;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

import kotlin.random.Random;

import io.reactivex.functions.Consumer;

    public final class GeofenceNotificationAction implements Consumer {
        public final Context context;
        public final GeofenceBroadcastReceiver receiver;

        @Override
        public final void accept(Object obj) {
            Context context = this.context;
            GeofenceBroadcastReceiver receiver = this.receiver;
            // The item must be a GeolocationsEntity; anything else fails the cast.
            GeolocationsEntity geolocation = (GeolocationsEntity) obj;
            String title;
            if (context == null) {
                title = null;
            } else {
                title = context.getString(R.string.notification_entry_cu_partner_title);
            }
            String text = (context == null ? null
                    : context.getString(R.string.notification_entry_cu_partner_first_subtitle)) + " " + geolocation.name + " "
                    + (context == null ? null : context.getString(R.string.notification_entry_cu_partner_subtitle));
            // The title falls back to the place name only when there is no context to read
            // resources from.
            if (title == null) {
                title = geolocation.name;
            }
            // nextInt's upper bound is exclusive, so ids run from 0 to 99999. A fresh random id on
            // each call means a new notification normally sits beside earlier ones rather than
            // replacing them.
            int notificationId = Random.Default.nextInt(0, 100000);
            if (context != null) {
                long currentTimeMillis = System.currentTimeMillis();
                Long lastNotificationTime = receiver.getPreferences().getLastNotificationTime();
                // Start counting again once the reset interval has passed
                if (currentTimeMillis - lastNotificationTime > GeofenceBroadcastReceiver.NOTIFICATION_RESET_INTERVAL) {
                    receiver.getPreferences().setNotificationCount(0);
                }
                // Count and time are recorded before the notification is built. Example: with a
                // maximum of 3, a fourth call inside one interval finds a count of 3, which is not
                // below 3, so it posts nothing.
                if (receiver.getPreferences().getNotificationCount() < receiver.getPreferences().getMaxNotificationCount()) {
                    receiver.getPreferences().setLastNotificationTime(System.currentTimeMillis());
                    receiver.getPreferences().setNotificationCount(receiver.getPreferences().getNotificationCount() + 1);
                    Intent intent = new Intent(context, DashboardActivity.class);
                    ArrayList<Intent> intents = new ArrayList<>();
                    ComponentName component = new ComponentName(context, DashboardActivity.class);
                    // The list is empty here, so insertIndex is 0 and every parent goes to the
                    // front. If the dashboard's parent is A and A's parent is B, the list becomes
                    // [A], then [B, A], and after the target is appended, [B, A, dashboard].
                    int insertIndex = intents.size();
                    // Put the parent activities declared in the manifest in front of the target
                    try {
                        while (true) {
                            // The walk ends when an activity declares no parent; a declared parent
                            // that cannot be resolved ends it with IllegalArgumentException.
                            Intent parentIntent = NavUtils.getParentActivityIntent(context, component);
                            if (parentIntent == null) {
                                break;
                            }
                            intents.add(insertIndex, parentIntent);
                            component = parentIntent.getComponent();
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                        throw new IllegalArgumentException(e);
                    }
                    intents.add(intent);
                    int sdk = Build.VERSION.SDK_INT;
                    // The flag set depends on whether the platform is API 23 or later.
                    int flags = sdk >= 23 ? 201326592 : 134217728;
                    if (intents.isEmpty()) {
                        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
                    }
                    Intent[] intentArray = intents.toArray(new Intent[intents.size()]);
                    // Only the first, root intent gets the extra flags, and they are applied to a
                    // copy of it.
                    intentArray[0] = new Intent(intentArray[0]).addFlags(268484608);
                    PendingIntent pendingIntent = PendingIntent.getActivities(context, 0, intentArray, flags, null);
                    NotificationCompat.Builder builder;
                    // From API 26 the builder is tied to the cu_channel channel, and that channel
                    // is created below before notify is called; older versions use no channel.
                    if (sdk >= 26) {
                        builder = new NotificationCompat.Builder(context, "cu_channel");
                    } else {
                        builder = new NotificationCompat.Builder(context, (String) null);
                    }
                    builder.setContentTitle(title);
                    builder.setSmallIcon(R.drawable.notification_icon);
                    builder.setColor(-16777216);
                    builder.setContentText(text);
                    builder.setAutoCancel(true);
                    builder.setContentIntent(pendingIntent);
                    if (sdk >= 26) {
                        builder.setChannelId("cu_channel");
                    }
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                    if (sdk >= 26) {
                        NotificationChannel channel = new NotificationChannel("cu_channel", "cu_channel", 4);
                        if (notificationManager != null) {
                            notificationManager.createNotificationChannel(channel);
                        }
                    }
                    notificationManager.notify(notificationId, builder.build());
                }
            }
            // The disposal runs on every call, whether a notification was posted, skipped by the
            // limit, or skipped because the context was null.
            Disposable disposable = receiver.disposable;
            if (disposable != null) {
                disposable.dispose();
            }
        }

        public GeofenceNotificationAction(Context context, GeofenceBroadcastReceiver geofenceBroadcastReceiver) {
            this.context = context;
            this.receiver = geofenceBroadcastReceiver;
        }
    }
