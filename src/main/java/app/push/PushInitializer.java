/*
 * Tears down user-specific state on logout. Both session stores are cleared, the analytics primary
 * visitor id is set to null, and the Airship contact is reset last.
 */
package app.push;

import com.urbanairship.UAirship;

import app.analytics.TealiumManager;

import session.SessionCU;
import session.SessionDXL;

public final class PushInitializer implements PushSetup {
    public final TealiumManager analytics;
    public final SessionDXL registrar;
    public final SessionCU tagSyncer;

    @Override
    public void logout() {
        this.registrar.clear();
        this.tagSyncer.clear();
        this.analytics.setPrimaryVisitorId(null);
        // The reset is skipped entirely when Airship has neither finished nor started takeOff, so
        // shared() is reached only after takeOff has begun.
        if (UAirship.isFlying() || UAirship.isTakingOff()) {
            UAirship.shared().getContact().reset();
        }
    }

    public PushInitializer(SessionDXL sessionDXL, SessionCU sessionCU, TealiumManager tealiumManager) {
        this.registrar = sessionDXL;
        this.tagSyncer = sessionCU;
        this.analytics = tealiumManager;
    }
}
