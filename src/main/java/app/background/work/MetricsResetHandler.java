/*
 * Another multi-role callback whose single target is cast per entry point: a SQL event store for
 * apply, a connector proxy for whenAvailable, a splash activity for onSuccess, a receiver for
 * onValue and an event store for execute. The execute path returns the store's clean-up result,
 * and onValue forwards a permission status unchanged.
 */
package app.background.work;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import app.data.EventStore;
import app.data.SqlEventStore;
import app.splash.SplashViewModel;

import common.ValueCallback;

import connector.ConnectorProxy;

import deferred.PendingProvider;
import deferred.Provider;
import deferred.ReadyHandler;

import gr.ixvoza.cu.cu_vr.ui.splash.SplashActivity;

import guard.ExecutionGuard;

import linkdata.LinkData;

import links.LinkResult;

import permissions.PermissionStatus;

import tasks.SuccessListener;

import util.Receiver;

import views.StateView;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class MetricsResetHandler implements ExecutionGuard.Section, SqlEventStore.Operation, Provider, StateView.Listener, ValueCallback, SuccessListener {
    public final Object target;

    public MetricsResetHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        SqlEventStore store = (SqlEventStore) this.target;
        SQLiteDatabase metrics = (SQLiteDatabase) obj;
        // Deleting every dropped-event row and then writing the store's current clock time into
        // last_metrics_upload_ms resets the metrics window. The time enters the SQL as a literal
        // number.
        metrics.compileStatement("DELETE FROM log_event_dropped").execute();
        metrics.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
        return null;
    }

    @Override
    public void whenAvailable(ReadyHandler listener) {
        ConnectorProxy proxy = (ConnectorProxy) this.target;
        synchronized (proxy) {
            // Handlers registered before the real provider arrives are kept for it
            if (proxy.delegate instanceof PendingProvider) {
                proxy.pendingHandlers.add(listener);
            }
            // The handler goes to the current delegate in every case, so while the delegate is
            // pending the handler is both kept on the proxy and given to the pending provider.
            proxy.delegate.whenAvailable(listener);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        SplashActivity activity = (SplashActivity) this.target;
        LinkResult result = (LinkResult) obj;
        String str = null;
        LinkData data;
        String deepLink;
        Uri uri;
        // A missing result, data or deepLink gives a null URI, and that null is logged.
        if (result != null && (data = result.data) != null && (deepLink = data.deepLink) != null) {
            uri = Uri.parse(deepLink);
        } else {
            uri = null;
        }
        Logger.getGlobal().log(Level.INFO, "BringAFriend: Received deeplink -> deepLink: " + uri);
        LinkData data2;
        String deepLink2;
        Uri uri2;
        if (result != null && (data2 = result.data) != null && (deepLink2 = data2.deepLink) != null) {
            uri2 = Uri.parse(deepLink2);
        } else {
            uri2 = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("BringAFriend: Received deeplink -> referred by ");
        // For a link ending in ?invitedby=abc the referrer is abc. With no URI or no such
        // parameter it stays null and is logged as the text null.
        if (uri2 != null) {
            str = uri2.getQueryParameter("invitedby");
        }
        sb.append(str);
        Logger.getGlobal().log(Level.INFO, sb.toString());
        SplashViewModel viewModel = activity.getViewModel();
        // Only a non-empty referrer is stored, so an empty invitedby value is logged but not kept.
        if (!(str == null || str.length() == 0)) {
            viewModel.referrals.storeReferrer(str);
        }
    }

    @Override
    public void onValue(Object obj) {
        ((Receiver) this.target).receive((PermissionStatus) obj);
    }

    @Override
    public Object execute() {
        return ((EventStore) this.target).cleanUp();
    }
}
