/*
 * Wraps a ConnectivityManager.NetworkCallback that reacts to network changes through an optional
 * listener. When a network becomes available, it treats the listener as a DelegatingListener whose
 * delegate is a TriggerManager. It calls retry on that manager only if the manager's
 * waitingForNetwork flag is set.
 */
package triggers;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.Objects;

import callbacks.DelegatingListener;

public class NetworkMonitor {
    public interface NetworkListener {}

    public NetworkListener listener;

    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // Reads the field once into a local, so the null check and the cast act on the same
            // object even if the field is reassigned.
            NetworkListener listener = NetworkMonitor.this.listener;
            if (listener != null) {
                // Throws ClassCastException if the listener is not a DelegatingListener or its
                // delegate is not a TriggerManager.
                TriggerManager manager = (TriggerManager) ((DelegatingListener) listener).delegate;
                Objects.requireNonNull(manager);
                if (manager.waitingForNetwork) {
                    manager.retry();
                }
            }
        }

        @Override
        public void onLost(Network network) {
            NetworkListener listener = NetworkMonitor.this.listener;
            if (listener != null) {
                // On loss, the callback only casts and null-checks the delegate; no manager state
                // changes.
                Objects.requireNonNull((TriggerManager) ((DelegatingListener) listener).delegate);
            }
        }
    };
}
