package auth;

import app.auth.DxlAuthenticator;
import app.push.PushSetup;
import app.remote.api.DxlApi;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import requesttype.RequestTypeProvider;

import session.SessionDXL;

/**
 * Builds the DxlAuthenticator. The API is handed on lazily: its provider is the graph's
 * placeholder, filled only after the DXL client that holds this authenticator is built.
 */
public final class DxlAutenticatorModule_ProviderFactory implements Provider {
    public final Provider<SessionDXL> sessionProvider;
    public final Provider<PushSetup> pushSetupProvider;
    public final Provider<DxlApi> dxlApiProvider;
    public final Provider<RequestTypeProvider> requestTypeProvider;

    public DxlAutenticatorModule_ProviderFactory(Provider<SessionDXL> sessionProvider, Provider<PushSetup> pushSetupProvider, Provider<DxlApi> dxlApiProvider, Provider<RequestTypeProvider> requestTypeProvider) {
        this.sessionProvider = sessionProvider;
        this.pushSetupProvider = pushSetupProvider;
        this.dxlApiProvider = dxlApiProvider;
        this.requestTypeProvider = requestTypeProvider;
    }

    @Override
    public Object get() {
        return new DxlAuthenticator(sessionProvider.get(), pushSetupProvider.get(), DoubleCheck.lazy(dxlApiProvider), requestTypeProvider.get());
    }
}
