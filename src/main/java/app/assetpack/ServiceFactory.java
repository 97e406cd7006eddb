/*
 * Provider whose kind field decides what get() builds. Kind 0 makes a HomeFragment from a context
 * and a PackConfig. Any other kind makes a PackDownloader from pack storage and a DoubleCheck.lazy
 * wrapper around the second provider.
 */
package app.assetpack;

import android.content.Context;

import inject.DoubleCheck;
import inject.Lazy;
import inject.Provider;

public final class ServiceFactory implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;

    public ServiceFactory(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // For kind 0 the first provider must be a ContextProvider, or the cast throws
                // ClassCastException.
                Context contextProvider = ((ContextProvider) this.first).get();
                Object packConfig = this.second.get();
                return new HomeFragment(
                        contextProvider,
                        (PackConfig) packConfig);
            default:
                Object assetPackStorage = this.first.get();
                Lazy sessionStore = DoubleCheck.lazy(this.second);
                return new PackDownloader((PackStorage) assetPackStorage, sessionStore);
        }
    }
}
