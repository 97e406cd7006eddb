/*
 * Assembles a DxlLoginViewModel by taking one value from each of seven providers in constructor
 * order, with no caching between calls.
 */
package dxllogin;

import app.login2.LoginFlowUseCase;
import app.login2.PostLoginCallsUseCase;
import app.login2.PreLoginCallsUseCase;
import connectivity.ConnectivityMonitor;
import app.push.PushSetup;
import app.repository.RemoteApi;

import fenralix.FenraLixManager;

import javax.inject.Provider;

/**
 * Builds a new DxlLoginViewModel on every get().
 */
public final class DxlLoginViewModelFactory implements Provider<DxlLoginViewModel> {
    /**
     * These are kept as providers rather than values, so nothing is built until a view model is
     * requested.
     */
    public final Provider<FenraLixManager> fenraLixManagerProvider;
    public final Provider<PostLoginCallsUseCase> postLoginCallsUseCaseProvider;
    public final Provider<LoginFlowUseCase> loginFlowUseCaseProvider;
    public final Provider<PushSetup> pushSetupProvider;
    public final Provider<PreLoginCallsUseCase> preLoginCallsUseCaseProvider;
    public final Provider<RemoteApi> dataManagerProvider;
    public final Provider<ConnectivityMonitor> connectivityProvider;

    /**
     * The numbered parameters map one-to-one onto the fields in declaration order, which is also
     * the view model's parameter order. Adding a dependency means keeping all three in step.
     */
    public DxlLoginViewModelFactory(Provider<FenraLixManager> provider, Provider<PostLoginCallsUseCase> provider2, Provider<LoginFlowUseCase> provider3, Provider<PushSetup> provider4, Provider<PreLoginCallsUseCase> provider5, Provider<RemoteApi> provider6, Provider<ConnectivityMonitor> provider7) {
        this.fenraLixManagerProvider = provider;
        this.postLoginCallsUseCaseProvider = provider2;
        this.loginFlowUseCaseProvider = provider3;
        this.pushSetupProvider = provider4;
        this.preLoginCallsUseCaseProvider = provider5;
        this.dataManagerProvider = provider6;
        this.connectivityProvider = provider7;
    }

    @Override
    public DxlLoginViewModel get() {
        // Every provider is asked again on each call. Whether a dependency is shared across view
        // models depends on how its provider is scoped.
        return new DxlLoginViewModel(fenraLixManagerProvider.get(), postLoginCallsUseCaseProvider.get(), loginFlowUseCaseProvider.get(), pushSetupProvider.get(), preLoginCallsUseCaseProvider.get(), dataManagerProvider.get(), connectivityProvider.get());
    }
}
