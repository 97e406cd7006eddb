package factory;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/**
 * Builds the request for networks with internet access that the connectivity monitor watches.
 */
public final class RetrofitFactory {
    public static NetworkRequest create() {
        return new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
    }
}
