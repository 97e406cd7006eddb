/*
 * Provider that builds a new AssetPackManager from five injected providers on every get() call.
 * Pack storage, the session store and the config are resolved at once. The session-state store and
 * the executor are passed as DoubleCheck.lazy wrappers rather than being resolved here.
 */
package app.assetpack;

import inject.DoubleCheck;
import inject.Provider;

import java.util.concurrent.Executor;

public final class ManagerFactory implements Provider {
    public final Provider<PackStorage> packStoreProvider;
    public final Provider<SessionStateStore> sessionStoreProvider;
    public final Provider<SessionStore> sessionProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<PackConfig> configProvider;

    public ManagerFactory(Provider<PackStorage> packStoreProvider, Provider<SessionStateStore> sessionStoreProvider, Provider<SessionStore> sessionProvider, Provider<Executor> executorProvider, Provider<PackConfig> configProvider) {
        this.packStoreProvider = packStoreProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Provider<PackStorage> packStoreProvider = this.packStoreProvider;
        Provider<SessionStateStore> sessionStoreProvider = this.sessionStoreProvider;
        Provider<SessionStore> sessionProvider = this.sessionProvider;
        Provider<Executor> executorProvider = this.executorProvider;

        // Argument order must match the constructor: storage, lazy state store, session store,
        // lazy executor, then config.
        return new AssetPackManager(
                packStoreProvider.get(),
                DoubleCheck.lazy(sessionStoreProvider),
                sessionProvider.get(),
                DoubleCheck.lazy(executorProvider),
                this.configProvider.get());
    }
}
