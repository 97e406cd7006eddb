/*
 * Sends keepAlive for the session's package over its keep-alive connection, passing the reply to a
 * KeepAliveCallback bound to the listener. A RemoteException is only logged here; the listener is
 * not told.
 */
package app.assetpack;

import android.os.RemoteException;

import common.RemoteTask;
import location.LocationCallbackHolder;

public final class KeepAliveTask extends RemoteTask {
    public final HomeFragment session;
    public final LocationCallbackHolder callback;

    public KeepAliveTask(HomeFragment session, LocationCallbackHolder callback,
            LocationCallbackHolder listener) {
        super(callback);
        this.session = session;
        this.callback = listener;
    }

    @Override
    public final void execute() {
        try {
            this.session.keepAliveConnection.service.keepAlive(this.session.packageName,
                    HomeFragment.defaultOptions(), new KeepAliveCallback(this.session,
                    this.callback));
        }
        catch (RemoteException e) {
            HomeFragment.logger.error(e, "keepAlive");
        }
    }
}
