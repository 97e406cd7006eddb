package loginflow;

import android.app.Application;

import app.di.providers2.DalleRaConfigurer;
import app.login2.LoginFlowUseCase;
import app.preferences.ConsentSettings;
import app.repository.RemoteApi;

import appmodule.AppModule;

import com.appmattus.certificatetransparency.CTInterceptorBuilderKt;

import fenralix.FenraLixManager;

import gr.ixvoza.cu.network.model.DalleRaConfig;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Two bindings, told apart by the first argument: with the app module, the certificate
 * transparency interceptor configured by DalleRaConfigurer; with three providers, the login flow
 * (network, password and one-time-code logins followed by the CU login).
 */
public final class LoginFlowSwitchingProvider implements Provider {
    public final AppModule module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public LoginFlowSwitchingProvider(AppModule module, Provider<Application> applicationProvider, Provider<DalleRaConfig> configProvider) {
        this.module = module;
        this.first = applicationProvider;
        this.second = configProvider;
        this.third = null;
    }

    public LoginFlowSwitchingProvider(Provider<RemoteApi> remoteApiProvider, Provider<FenraLixManager> fenraLixProvider, Provider<ConsentSettings> settingsProvider) {
        this.module = null;
        this.first = remoteApiProvider;
        this.second = fenraLixProvider;
        this.third = settingsProvider;
    }

    @Override
    public Object get() {
        if (module == null) {
            return new LoginFlowUseCase((RemoteApi) first.get(), (FenraLixManager) second.get(), (ConsentSettings) third.get());
        }
        Objects.requireNonNull(module);
        return CTInterceptorBuilderKt.certificateTransparencyInterceptor(new DalleRaConfigurer((DalleRaConfig) second.get(), (Application) first.get()));
    }
}
