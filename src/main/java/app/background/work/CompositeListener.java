/*
 * Bundles several single-method callbacks into one class, and which one applies depends on the
 * interface method called. Each entry point casts the shared target to the type it expects. Pair
 * the constructor argument with the right entry point: a map for apply, a container for insets, a
 * message list fragment for refresh, a result sink for transform, an upload coordinator for
 * execute, a list for onSuccess and a checkable view for onCheckedChanged. Any other pairing fails
 * with ClassCastException.
 */
package app.background.work;

import android.database.Cursor;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.SqlEventStore;
import app.messagecenter.MessageListFragment;

import common.Cancellable;

import guard.ExecutionGuard;

import insets.InsetsListener;
import insets.ViewInsets;
import insets.WindowInsetsData;

import layout.controller.CheckedController;

import logging.DebugLog;

import tasks.AsyncResult;
import tasks.ResultSink;
import tasks.SuccessListener;
import tasks.Transform;

import views.CheckableView;
import views.InsetsContainer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CompositeListener implements ExecutionGuard.Section, SqlEventStore.Operation, Transform, CheckedController.Listener, InsetsListener, SwipeRefreshLayout.OnRefreshListener, SuccessListener {
    public final Object target;

    public CompositeListener(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        // Rows are grouped by the long in column 0. Two rows with key 7 both land in the set
        // stored under 7, and that set is created the first time 7 is seen. The cursor is read to
        // its end but is not closed here.
        while (cursor.moveToNext()) {
            long key = cursor.getLong(0);
            Set<SqlEventStore.Entry> set = (Set) map.get(key);
            if (set == null) {
                set = new HashSet<>();
                map.put(key, set);
            }
            set.add(new SqlEventStore.Entry(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }

    @Override
    public WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        InsetsContainer container = (InsetsContainer) this.target;
        int childCount = container.getChildCount();
        int index = 0;
        // Every child gets the same insets object and the original is returned, so nothing is
        // consumed on the way down.
        while (index < childCount) {
            int next = index + 1;
            View childAt = container.getChildAt(index);
            ViewInsets.dispatch(childAt, insets);
            index = next;
        }
        return insets;
    }

    @Override
    public void onRefresh() {
        MessageListFragment fragment = (MessageListFragment) this.target;
        Cancellable pending = fragment.pendingFetch;
        // Cancelling the previous fetch first keeps at most one fetch tracked in pendingFetch; the
        // RefreshCallback passed to the new fetch later stops the spinner.
        if (pending != null) {
            pending.cancel();
        }
        fragment.pendingFetch = fragment.inbox.fetch(null, new RefreshCallback(fragment));
        SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public Object transform(AsyncResult task) {
        ResultSink callback = (ResultSink) this.target;
        if (task.succeeded()) {
            callback.setValue(task.value());
        } else {
            Exception exception = task.error();
            // A failed task that carries no error stops here with NullPointerException instead of
            // passing null to the sink.
            Objects.requireNonNull(exception);
            callback.setError(exception);
        }
        return null;
    }

    @Override
    public Object execute() {
        ((UploadCoordinator) this.target).maintenance.perform();
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        List geofenceList = (List) this.target;
        DebugLog.log("Geofence Successfully Added " + geofenceList);
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        CheckableView checkable = (com.urbanairship.android.layout.view.o_2) this.target;
        checkable.setCheckedInternal(checked);
    }
}
