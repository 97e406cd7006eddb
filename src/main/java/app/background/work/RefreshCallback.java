/*
 * Multi-role callback that casts its one target per entry point. onFetched stops the message list
 * fragment's refresh spinner, and onApplyInsets dispatches insets to a view. completed tells a
 * location fetcher callback it is done whether or not the task succeeded, and execute runs a store
 * action and returns its result.
 */
package app.background.work;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.StoreAction;
import app.messagecenter.Inbox;
import app.messagecenter.MessageListFragment;

import guard.ExecutionGuard;

import insets.InsetsListener;
import insets.ViewInsets;
import insets.WindowInsetsData;

import locating.LocationFetcher;

import tasks.AsyncResult;
import tasks.CompletionListener;

public final class RefreshCallback implements ExecutionGuard.Section, CompletionListener, InsetsListener, Inbox.FetchCallback {
    public final Object target;

    public RefreshCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onFetched(boolean is_refresh) {
        SwipeRefreshLayout mSwipeRefreshLayout = ((MessageListFragment) this.target).swipeRefreshLayout;
        // The spinner is stopped whatever flag is passed in; with no layout set there is nothing
        // to stop.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        return ViewInsets.dispatch((View) this.target, insets);
    }

    @Override
    public void completed(AsyncResult result) {
        ((LocationFetcher.Callback) this.target).onDone();
    }

    @Override
    public Object execute() {
        return ((StoreAction) this.target).perform();
    }
}
