package app.login;

import app.login2.PostLoginCallsUseCase;
import connectivity.ConnectivityMonitor;
import app.preferences.ConsentSettings;
import app.repository.RemoteApi;
import fenralix.FenraLixManager;

import fj.a_2;

/**
 * Builds a fresh LoginViewModel on every get(), resolving each dependency from its provider at
 * that moment.
 */
public final class LoginViewModelFactory implements a_2 {
    public final a_2<ConnectivityMonitor> connectivityProvider;
    public final a_2<ConsentSettings> configurationStorageManagerProvider;
    public final a_2<FenraLixManager> fenraLixManagerProvider;
    public final a_2<RemoteApi> dataManagerProvider;
    public final a_2<PostLoginCallsUseCase> postLoginCallsUseCaseProvider;

    public LoginViewModelFactory(a_2<RemoteApi> provider, a_2<ConnectivityMonitor> provider2, a_2<FenraLixManager> provider3, a_2<PostLoginCallsUseCase> provider4, a_2<ConsentSettings> provider5) {
        this.dataManagerProvider = provider;
        this.connectivityProvider = provider2;
        this.fenraLixManagerProvider = provider3;
        this.postLoginCallsUseCaseProvider = provider4;
        this.configurationStorageManagerProvider = provider5;
    }

    /**
     * Nothing is cached here: each call resolves all five providers and returns a distinct
     * instance.
     */
    @Override
    public Object get() {
        RemoteApi remoteApi = this.dataManagerProvider.get();
        ConnectivityMonitor connectivityMonitor = this.connectivityProvider.get();
        FenraLixManager fenraLixManager = this.fenraLixManagerProvider.get();
        PostLoginCallsUseCase postLoginCallsUseCase = this.postLoginCallsUseCaseProvider.get();
        ConsentSettings consentSettings = this.configurationStorageManagerProvider.get();
        return new LoginViewModel(remoteApi, connectivityMonitor, fenraLixManager, postLoginCallsUseCase, consentSettings);
    }
}
