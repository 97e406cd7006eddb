/*
 * Reports whether the active network is connected. Once startMonitoring has run, it turns the
 * platform's network callbacks into EventBus events. isOnline and isNetworkAvailable return the
 * same answer as isConnected. One callback object exists per monitor, and the flag keeps repeated
 * start calls from registering it twice.
 */
package connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells whether the device is online and, while monitoring, posts ConnectionLost and
 * ConnectionAvailable on the default EventBus as networks come and go.
 */
public final class ConnectivityMonitor {
    public final ConnectivityManager connectivityManager;
    public final NetworkRequest networkRequest;
    /**
     * Nothing in this class clears this flag, so monitoring cannot be started a second time after
     * it has begun.
     */
    public boolean registered;
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // This runs once per matching network. With several networks, subscribers may get
            // several ConnectionAvailable events, or a ConnectionLost for one network while
            // another is still up.
            EventBus.getDefault().post(new ConnectionAvailable());
        }

        @Override
        public void onLost(Network network) {
            EventBus.getDefault().post(new ConnectionLost());
        }
    };

    public ConnectivityMonitor(ConnectivityManager connectivityManager, NetworkRequest networkRequest) {
        this.connectivityManager = connectivityManager;
        this.networkRequest = networkRequest;
    }

    public boolean isConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isOnline() {
        return isConnected();
    }

    public boolean isNetworkAvailable() {
        return isConnected();
    }

    public void startMonitoring() {
        if (!registered) {
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
            registered = true;
        }
    }

    public static final class ConnectionAvailable {
    }

    public static final class ConnectionLost {
    }
}
