/*
 * Runs once Airship is ready. If push feature 4 is enabled and a push provider is set, it compares
 * the supplied token with the stored registration token when the provider class matches, and calls
 * l() if they differ. It then calls m().
 */
package app.push.bridge;

import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushProvider;

public class PushTokenUpdater implements UAirship.OnReadyCallback {

    public final Class providerClass;
    public final String token;

    public PushTokenUpdater(Class cls, String str) {
        this.providerClass = cls;
        this.token = str;
    }

    @Override
    public void onAirshipReady(UAirship airship) {
        PushManager pushManager = airship.h;
        Class providerClass = this.providerClass;
        String token = this.token;
        if (pushManager.p.isEnabled(4)) {
            PushProvider pushProvider = pushManager.x;
            if (pushProvider != null) {
                // A null class or a different provider class skips the token check but still
                // reaches m().
                if (providerClass != null && pushProvider.getClass().equals(providerClass)) {
                    String storedToken = pushManager.l.getString("com.urbanairship.push.REGISTRATION_TOKEN_KEY", null);
                    // A null token never triggers l(), even when a token is stored.
                    if (token != null && !android.support.v4.media.b_2.R(token, storedToken)) {
                        pushManager.l();
                    }
                }
                pushManager.m();
            }
        }
    }

}
