package networkfactories;

import app.auth.TokenAuthenticator;
import modules.ProviderModule;
import app.push.PushSetup;
import app.remote.api.CuApi;

import dagger.internal.DoubleCheck;

import java.util.Objects;

import javax.inject.Provider;

import session.SessionCU;

/**
 * Builds the CU TokenAuthenticator. The API is handed on lazily: its provider is the graph's
 * placeholder, filled only after the client that holds this authenticator is built.
 */
public final class TokenAuthenticatorFactory implements Provider {
    public final ProviderModule module;
    public final Provider<CuApi> cuApiProvider;
    public final Provider<SessionCU> sessionProvider;
    public final Provider<PushSetup> pushSetupProvider;

    public TokenAuthenticatorFactory(ProviderModule module, Provider<CuApi> cuApiProvider, Provider<SessionCU> sessionProvider, Provider<PushSetup> pushSetupProvider) {
        this.module = module;
        this.cuApiProvider = cuApiProvider;
        this.sessionProvider = sessionProvider;
        this.pushSetupProvider = pushSetupProvider;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new TokenAuthenticator(DoubleCheck.lazy(cuApiProvider), sessionProvider.get(), pushSetupProvider.get());
    }
}
