/*
 * Provider that builds a new SplashViewModel on each get call from nine injected providers. Each
 * provider is asked for its value only inside get, not at construction, so whether instances are
 * shared depends on how each provider was bound. The field names do not describe the supplied
 * types; for example pushManagerProvider yields a SessionDXL and tagProvider a PushSetup, so match
 * fields by their declared types when editing. The raw Provider interface means get returns
 * Object, and callers must cast it to SplashViewModel.
 */
package app.splash;

import app.login2.LoginFlowUseCase;
import app.login2.PostLoginCallsUseCase;
import app.login2.PreLoginCallsUseCase;

import app.preferences.ConsentSettings;

import app.push.PushSetup;

import app.repository.RemoteApi;

import session.SessionDXL;

import connectivity.ConnectivityMonitor;

import fenralix.FenraLixManager;

import javax.inject.Provider;

public final class SplashViewModelFactory implements Provider {
    public final Provider<LoginFlowUseCase> authProvider;
    public final Provider<ConsentSettings> configurationProvider;
    public final Provider<ConnectivityMonitor> connectivityProvider;
    public final Provider<FenraLixManager> channelProvider;
    public final Provider<RemoteApi> dataManagerProvider;
    public final Provider<PreLoginCallsUseCase> navigatorProvider;
    public final Provider<SessionDXL> pushManagerProvider;
    public final Provider<PostLoginCallsUseCase> registryProvider;
    public final Provider<PushSetup> tagProvider;

    @Override
    public Object get() {
        // Argument order must match SplashViewModel's constructor: SessionDXL, FenraLixManager,
        // PushSetup, PostLoginCallsUseCase, LoginFlowUseCase, PreLoginCallsUseCase,
        // ConsentSettings, RemoteApi, ConnectivityMonitor.
        return new SplashViewModel(this.pushManagerProvider.get(), this.channelProvider.get(), this.tagProvider.get(), this.registryProvider.get(), this.authProvider.get(), this.navigatorProvider.get(), this.configurationProvider.get(), this.dataManagerProvider.get(), this.connectivityProvider.get());
    }

    /**
     * Parameters map by position to the fields below, in the same order that get passes them on.
     */
    public SplashViewModelFactory(Provider<SessionDXL> provider, Provider<FenraLixManager> provider2, Provider<PushSetup> provider3, Provider<PostLoginCallsUseCase> provider4, Provider<LoginFlowUseCase> provider5, Provider<PreLoginCallsUseCase> provider6, Provider<ConsentSettings> provider7, Provider<RemoteApi> provider8, Provider<ConnectivityMonitor> provider9) {
        this.pushManagerProvider = provider;
        this.channelProvider = provider2;
        this.tagProvider = provider3;
        this.registryProvider = provider4;
        this.authProvider = provider5;
        this.navigatorProvider = provider6;
        this.configurationProvider = provider7;
        this.dataManagerProvider = provider8;
        this.connectivityProvider = provider9;
    }
}
