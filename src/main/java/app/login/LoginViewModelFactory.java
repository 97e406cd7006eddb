/*
 * Supplies LoginViewModel instances for injection: it holds one Provider per constructor
 * dependency and, on each get(), pulls one value from every provider and passes them to the
 * constructor in its parameter order. Whether those values are shared or new each time depends on
 * the providers passed in.
 */
package app.login;

import app.login2.PostLoginCallsUseCase;
import connectivity.ConnectivityMonitor;
import app.preferences.ConsentSettings;
import app.repository.RemoteApi;
import fenralix.FenraLixManager;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast to
 * LoginViewModel.
 */
public final class LoginViewModelFactory implements Provider {
    public final Provider<ConnectivityMonitor> connectivityProvider;
    /**
     * Although named after a configuration storage manager, this provider yields the
     * ConsentSettings passed as the view model's last argument.
     */
    public final Provider<ConsentSettings> configurationStorageManagerProvider;
    public final Provider<FenraLixManager> fenraLixManagerProvider;
    public final Provider<RemoteApi> dataManagerProvider;
    public final Provider<PostLoginCallsUseCase> postLoginCallsUseCaseProvider;

    /**
     * The parameters follow the view model's constructor order: API, connectivity, FenraLix
     * manager, post-login use case, consent settings.
     */
    public LoginViewModelFactory(Provider<RemoteApi> provider, Provider<ConnectivityMonitor> provider2, Provider<FenraLixManager> provider3, Provider<PostLoginCallsUseCase> provider4, Provider<ConsentSettings> provider5) {
        this.dataManagerProvider = provider;
        this.connectivityProvider = provider2;
        this.fenraLixManagerProvider = provider3;
        this.postLoginCallsUseCaseProvider = provider4;
        this.configurationStorageManagerProvider = provider5;
    }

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
