/*
 * Adapts one stored target object to several callback interfaces, and each method casts target to
 * the one type it needs. The handlers cover six jobs: recording dropped events from a cursor,
 * launching a resolution intent after a failure, cancelling a scheduled future, building a contact
 * request from a JSON body, handling a permission result, and setting checked state and refreshing
 * a leaderboard. target is set once in the constructor and shared by every method. A method whose
 * cast does not match the target's real type fails on that cast.
 */
package app.data;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.api.Status;
import com.urbanairship.permission.PermissionsActivity;

import api.FailureResult;
import api.ResolvableFailure;
import app.messagecenter.AppComponent;
import app.leaderboard.LeaderboardAdapter;
import app.leaderboard.LeaderboardFragment;
import codes.ViewFinder;
import compat.Permissions;
import contacts.ContactRequest;
import kotlin.jvm.internal.Intrinsics;
import json.JsonException;
import json.JsonParser;
import layout.controller.Controller;
import metrics.DroppedEvent;
import requests.Refresher;
import status.PermissionStatus;
import tasks.LocationTask;
import tasks.OnCanceledListener;
import tasks.OnFailureListener;
import trace.Logger;
import widgets.Checkable;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

public final class BoundCallback implements EventStore.Mapper, OnFailureListener, Controller.Listener, Refresher, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, AppComponent.Callback, OnCanceledListener {
    /**
     * Every method casts this to its own expected type; it is never reassigned after construction.
     */
    public final Object target;

    public BoundCallback(Object target) {
        this.target = target;
    }

    /**
     * Reads each cursor row as a count in column 0 and a string in column 1, and records that many
     * MESSAGE_TOO_OLD drops for that string. For example, a row holding 3 records 3 drops. The
     * method always returns null.
     */
    @Override
    public Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(eventStore);
        // The loop consumes the cursor from its current position to the end, so an empty cursor
        // records nothing.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String string = cursor.getString(1);
            eventStore.recordDrop(count, DroppedEvent.Reason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    /**
     * The exception must be a FailureResult, because it is cast before its status code is read.
     * Only status code 6 leads to any action.
     */
    @Override
    public void onFailure(Exception exc) {
        Context context = (Context) this.target;
        Intrinsics.checkNotNullParameter(context, "$context");
        if (((FailureResult) exc).status.b == 6) {
            // If the launch below throws a SendIntentException, it is caught and dropped, and the
            // failure stays unresolved without any error.
            try {
                FailureResult resolvableFailure = (ResolvableFailure) exc;
                Activity activity = (Activity) context;
                Status status = resolvableFailure.status;
                // When status.A() returns false, nothing is launched.
                if (status.A()) {
                    PendingIntent pendingIntent = status.u;
                    Objects.requireNonNull(pendingIntent, "null reference");
                    // The context must be an Activity for the cast above to succeed. The result
                    // comes back to that activity under request code 8000.
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 8000, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException unused) {
            }
        }
    }

    /**
     * cancel(false) stops the future from starting but does not interrupt a run that is already in
     * progress.
     */
    @Override
    public void onCanceled(LocationTask locationTask) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * Returns a ContactRequest only when ViewFinder.isSupported accepts the status code, and null
     * otherwise. The target string is the request's third argument, and the second argument is
     * always false.
     */
    @Override
    public Object createRequest(int statusCode, Map map, String body) throws JsonException {
        String extra = (String) this.target;
        ContactRequest request;
        if (ViewFinder.isSupported(statusCode)) {
            // The body must parse as a JSON map containing contact_id. Parse errors surface to the
            // caller as the declared JsonException.
            String contactId = JsonParser.parse(body).getMap().require("contact_id").getString();
            request = new ContactRequest(contactId, false, extra);
        } else {
            request = null;
        }
        return request;
    }

    /**
     * Acts only when the activity holds a pending request in G. Clearing G first means a later
     * result with no new request is ignored.
     */
    @Override
    public void onActivityResult(Object obj) {
        PermissionsActivity permissionsActivity = (PermissionsActivity) this.target;
        Boolean bool = (Boolean) obj;
        PermissionsActivity.a_2 pendingRequest = permissionsActivity.G;
        if (pendingRequest != null) {
            permissionsActivity.G = null;
            boolean shouldShowRationale = Permissions.shouldShowRationale(permissionsActivity, pendingRequest.a);
            // time is the number of milliseconds since the pending request's c value, and it feeds
            // the 2000 ms test below.
            long time = System.currentTimeMillis() - pendingRequest.c;
            Logger.debug("Received permission result: permission %s, shouldShowRequestPermissionRationale before: %s, shouldShowRequestPermissionRationale after: %s, granted: %s, time: %s", pendingRequest.a, Boolean.valueOf(pendingRequest.b), Boolean.valueOf(shouldShowRationale), bool, Long.valueOf(time));
            Bundle bundle = new Bundle();
            if (bool.booleanValue()) {
                bundle.putString("PERMISSION_STATUS", PermissionStatus.GRANTED.name());
            } else {
                bundle.putString("PERMISSION_STATUS", PermissionStatus.DENIED.name());
                // A quick denial with no rationale before or after means the system denied without asking
                if (time <= 2000L && !shouldShowRationale && !pendingRequest.b) {
                    // For example, a denial 1500 ms after the request, with no rationale before or
                    // after, adds SILENTLY_DENIED. The same denial at 2500 ms sends only DENIED.
                    bundle.putBoolean("SILENTLY_DENIED", true);
                }
            }
            // The status bundle goes out through d with result code -1 before c0() runs on the
            // activity.
            pendingRequest.d.send(-1, bundle);
            permissionsActivity.c0();
        }
    }

    /**
     * Forwards the checked flag to setCheckedInternal on the target view.
     */
    @Override
    public void setChecked(boolean checked) {
        Checkable checkable = (com.urbanairship.android.layout.view.a_2) this.target;
        int staticValue = com.urbanairship.android.layout.view.a_2.u;
        checkable.setCheckedInternal(checked);
    }

    /**
     * Empties the adapter and notifies its observer before page 1 is requested. Without this,
     * newly loaded users would be appended after the old list.
     */
    @Override
    public void onRefresh() {
        LeaderboardFragment leaderboardFragment = (LeaderboardFragment) this.target;
        int initialZero = LeaderboardFragment.INITIAL_ZERO;
        Intrinsics.checkNotNullParameter(leaderboardFragment, "this$0");
        LeaderboardAdapter leaderboardAdapter = leaderboardFragment.leaderboardAdapter;
        if (leaderboardAdapter != null) {
            leaderboardAdapter.items.clear();
            leaderboardAdapter.observer.notifyChanged();
            // currentPage is reset to 1 before loadNextPage runs, so the reload starts from that
            // value.
            leaderboardFragment.getViewModel().currentPage = 1;
            leaderboardFragment.hideLoadingViews();
            leaderboardFragment.getViewModel().loadNextPage();
            return;
        }
        // Reaching here means leaderboardAdapter was never set. The Kotlin helper throws, so throw
        // null never runs.
        Intrinsics.throwUninitializedPropertyAccessException("leaderboardAdapter");
        throw null;
    }
}
