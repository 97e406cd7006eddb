/*
 * Combined task and provider whose kind field selects the behaviour of get(). Kind 0 checks a
 * status update in a bundle against the session store: it returns true when the session is absent
 * or when moving from the stored status to the bundle status is not a valid transition. Any other
 * kind gets a ServiceHandle and a Context, passes the component names of two Play Core classes in
 * this app's package to q0_2.a, and returns the handle.
 */
package app.assetpack;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import format.ShortFormatter;
import inject.Provider;

import java.util.Objects;

public final class SessionCheckProvider implements Task, Provider {
    public final int kind;
    public final Object first;
    public final Object second;

    public SessionCheckProvider(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                SessionStore sessionStore;
                Bundle bundle;
                sessionStore = (SessionStore) this.first;
                bundle = (Bundle) this.second;
                Objects.requireNonNull(sessionStore);
                int sessionId;
                String key;
                // A session id of 0, or one not held in sessions, returns true at once, before any
                // status is compared.
                sessionId = bundle.getInt("session_id");
                if (sessionId == 0 || !sessionStore.sessions.containsKey(sessionId)) {
                    return true;
                }
                // A stored status of 6 returns false whatever status the bundle carries.
                if (sessionStore.sessions.get(sessionId).state.status == 6) {
                    return false;
                }
                // The incoming status is read under a key that ShortFormatter builds from "status"
                // and the statusKey derived from the bundle.
                key = ShortFormatter.format(
                        "status", SessionStore.statusKey(bundle));
                int bundleStatus = bundle.getInt(key);
                // If isValidTransition(stored, incoming) is true, the result is false; an invalid
                // transition gives true.
                return !(PackStatus.isValidTransition(
                        sessionStore.sessions.get(sessionId).state.status,
                        bundleStatus));
            default:
                Provider<ServiceHandle> serviceProvider;
                Object serviceHandle;
                ContextProvider contextProvider;
                Context context;
                ComponentName extractionServiceComponentName;
                ComponentName wrapperActivityComponentName;

                serviceProvider = (Provider<ServiceHandle>) this.first;
                contextProvider = (ContextProvider) this.second;
                serviceHandle = serviceProvider.get();
                context = contextProvider.get();

                // Both component names combine this app's package name with a fixed class name.
                // Each is passed together with the PackageManager to q0_2.a.
                extractionServiceComponentName = new ComponentName(
                        context.getPackageName(),
                        "com.google.android.play.core.assetpacks.AssetPackExtractionService");

                androidx.lifecycle.q0_2.a(
                        context.getPackageManager(),
                        extractionServiceComponentName);

                int wrapperActivityField = PlayCoreDialogWrapperActivity.b;

                wrapperActivityComponentName = new ComponentName(
                        context.getPackageName(),
                        "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");

                androidx.lifecycle.q0_2.a(
                        context.getPackageManager(),
                        wrapperActivityComponentName);

                // A null handle throws NullPointerException with this message instead of being
                // returned.
                return Objects.requireNonNull(
                        ((ServiceHandle) serviceHandle),
                        "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
