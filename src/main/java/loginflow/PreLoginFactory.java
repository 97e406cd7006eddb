package loginflow;

import app.login2.PreLoginCallsUseCase;
import app.preferences.ConsentSettings;
import app.preferences.NamedValueStore;
import app.repository.RemoteApi;

import javax.inject.Provider;

/**
 * Builds the pre-login calls (terms check, server resources and feature flags).
 */
public final class PreLoginFactory implements Provider<PreLoginCallsUseCase> {
    public final Provider<RemoteApi> remoteApiProvider;
    public final Provider<NamedValueStore> termsProvider;
    public final Provider<ConsentSettings> settingsProvider;

    public PreLoginFactory(Provider<RemoteApi> remoteApiProvider, Provider<NamedValueStore> termsProvider, Provider<ConsentSettings> settingsProvider) {
        this.remoteApiProvider = remoteApiProvider;
        this.termsProvider = termsProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public PreLoginCallsUseCase get() {
        return new PreLoginCallsUseCase(remoteApiProvider.get(), termsProvider.get(), settingsProvider.get());
    }
}
