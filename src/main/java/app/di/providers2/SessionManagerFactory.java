/*
 * Each get() returns a new PushInitializer made from the CU session, the DXL session and a
 * TealiumManager, each fetched from its own provider.
 */
package app.di.providers2;

import java.util.Objects;

import app.push.PushInitializer;

import appmodule.AppModule;

import javax.inject.Provider;

import app.analytics.TealiumManager;

import session.SessionCU;
import session.SessionDXL;

import kotlin.jvm.internal.Intrinsics;

public final class SessionManagerFactory implements Provider {
    public final AppModule module;
    public final Provider<SessionCU> sessionCUProvider;
    public final Provider<SessionDXL> sessionDXLProvider;
    public final Provider<TealiumManager> tealiumManagerProvider;

    public SessionManagerFactory(AppModule module, Provider<SessionCU> sessionCUProvider, Provider<SessionDXL> sessionDXLProvider, Provider<TealiumManager> tealiumManagerProvider) {
        this.module = module;
        this.sessionCUProvider = sessionCUProvider;
        this.sessionDXLProvider = sessionDXLProvider;
        this.tealiumManagerProvider = tealiumManagerProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // All three providers run before the null checks, so each dependency is created even when
        // a later check throws.
        SessionCU sessionCU = this.sessionCUProvider.get();
        SessionDXL sessionDXL = this.sessionDXLProvider.get();
        TealiumManager tealiumManager = this.tealiumManagerProvider.get();

        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(sessionCU, "sessionCU");
        Intrinsics.checkNotNullParameter(sessionDXL, "sessionDXL");
        Intrinsics.checkNotNullParameter(tealiumManager, "tealiumManager");

        // The constructor takes the DXL session before the CU session, the opposite of the order
        // in which they are fetched.
        return new PushInitializer(sessionDXL, sessionCU, tealiumManager);
    }
}
