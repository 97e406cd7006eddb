/*
 * Runnable that does one of three jobs, picked by kind, on a target whose type must match that
 * kind. Kind 0 opens the daily bonus on a DashboardFragment, and kind 1 refreshes a MapActivity's
 * map. Any other kind reads a ConnectivityMonitor, works out whether the connection is mobile and
 * whether it is fast, and publishes the pair as a NetworkStatus through the monitor's
 * networkState.
 */
package dashboard;

import android.net.NetworkInfo;

import gr.ixvoza.cu.cu_vr.ui.map.MapActivity;
import network.ConnectivityMonitor;

public final class BackgroundTask implements Runnable {
    public final int kind;
    /**
     * Cast to the type the kind requires when the task runs; a mismatched pair throws
     * ClassCastException.
     */
    public final Object target;

    public BackgroundTask(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final ConnectivityMonitor monitor = (ConnectivityMonitor) this.target;
                final NetworkInfo info = monitor.getNetworkInfo();
                final boolean connected = monitor.isConnected();
                // fast stays false unless the connected check below finds Wi-Fi or a listed mobile
                // subtype.
                boolean fast = false;
                // type 0 is a mobile connection
                final boolean mobile = connected && info.getType() == 0;
                // fast comes from a second read of the network info and connection state, separate
                // from the read that mobile used.
                final NetworkInfo currentInfo = monitor.getNetworkInfo();
                if (monitor.isConnected()) {
                    final int type = currentInfo.getType();
                    final int subtype = currentInfo.getSubtype();
                    boolean fastType;
                    if (type != 1) {
                        if (type == 0) {
                            // mobile subtypes of 3G speed and above
                            switch (subtype) {
                                case 3:
                                case 5:
                                case 6:
                                case 8:
                                case 9:
                                case 10:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                    fastType = true;
                                    break;
                                default:
                                    fastType = false;
                                    break;
                            }
                        } else {
                            fastType = false;
                        }
                    } else {
                        // type 1 is Wi-Fi
                        fastType = true;
                    }
                    if (fastType) {
                        fast = true;
                    }
                }
                // Example: connected on Wi-Fi gives mobile false and fast true; connected on a
                // mobile type with a subtype outside the list gives mobile true and fast false.
                final ConnectivityMonitor.NetworkStatus status = monitor.new NetworkStatus(mobile, fast);
                monitor.networkState.publish(status);
                return;
            }
            case 0: {
                final DashboardFragment fragment = (DashboardFragment) this.target;
                fragment.openDailyBonus();
                return;
            }
            case 1: {
                final MapActivity mapActivity = (MapActivity) this.target;
                mapActivity.updateMap();
            }
        }
    }
}
