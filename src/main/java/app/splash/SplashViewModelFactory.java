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

import fj.a_2;

/**
 * Field names do not match the types they hold, so match by type. For example, pushManagerProvider
 * supplies SessionDXL and tagProvider supplies PushSetup.
 */
public final class SplashViewModelFactory implements a_2 {
    public final a_2<LoginFlowUseCase> authProvider;
    public final a_2<ConsentSettings> configurationProvider;
    public final a_2<ConnectivityMonitor> connectivityProvider;
    public final a_2<FenraLixManager> channelProvider;
    public final a_2<RemoteApi> dataManagerProvider;
    public final a_2<PreLoginCallsUseCase> navigatorProvider;
    public final a_2<SessionDXL> pushManagerProvider;
    public final a_2<PostLoginCallsUseCase> registryProvider;
    public final a_2<PushSetup> tagProvider;

    @Override
    public Object get() {
        // Arguments follow the SplashViewModel constructor's parameter order, not the field
        // declaration order. Every call creates a new view model.
        return new SplashViewModel(this.pushManagerProvider.get(), this.channelProvider.get(), this.tagProvider.get(), this.registryProvider.get(), this.authProvider.get(), this.navigatorProvider.get(), this.configurationProvider.get(), this.dataManagerProvider.get(), this.connectivityProvider.get());
    }

    /**
     * provider to provider9 are assigned to fields in the order of the statements below.
     */
    public SplashViewModelFactory(a_2<SessionDXL> provider, a_2<FenraLixManager> provider2, a_2<PushSetup> provider3, a_2<PostLoginCallsUseCase> provider4, a_2<LoginFlowUseCase> provider5, a_2<PreLoginCallsUseCase> provider6, a_2<ConsentSettings> provider7, a_2<RemoteApi> provider8, a_2<ConnectivityMonitor> provider9) {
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
