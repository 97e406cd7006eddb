package app.push;

import com.urbanairship.UAirship;

import app.analytics.TealiumManager;

import app.session.SessionCU;
import app.session.SessionDXL;

public final class PushInitializer implements PushSetup {
    public final TealiumManager analytics;
    public final SessionDXL registrar;
    public final SessionCU tagSyncer;

    @Override
    public void reset() {
        this.registrar.clear();
        this.tagSyncer.clear();
        this.analytics.reset(null);
        if (UAirship.w || UAirship.v) {
            UAirship.m().s.x();
        }
    }

    public PushInitializer(SessionDXL sessionDXL, SessionCU sessionCU, TealiumManager tealiumManager) {
        this.registrar = sessionDXL;
        this.tagSyncer = sessionCU;
        this.analytics = tealiumManager;
    }
}
