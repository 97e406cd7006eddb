/*
 * Creates a HeaderInterceptor for DXL requests from the current SessionDXL and a
 * RequestTypeProvider, both taken from providers on each get() call. The interceptor receives the
 * session first and the request-type provider second.
 */
package app.di.providers2;

import gr.ixvoza.cu.network.interceptors.HeaderInterceptor;

import java.util.Objects;

import javax.inject.Provider;

import dxl.DXLModule;

import session.SessionDXL;

import kotlin.jvm.internal.Intrinsics;

import requesttype.RequestTypeProvider;

public final class DXLAuthorizationInterceptorFactory implements Provider {
    public final DXLModule module;
    public final Provider<SessionDXL> sessionProvider;
    public final Provider<RequestTypeProvider> requestTypeProvider;

    public DXLAuthorizationInterceptorFactory(DXLModule module, Provider<SessionDXL> sessionProvider, Provider<RequestTypeProvider> requestTypeProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.requestTypeProvider = requestTypeProvider;
    }

    @Override
    public Object get() {
        DXLModule module = this.module;
        SessionDXL sessionDXL = this.sessionProvider.get();
        // This local requestTypeProvider is the fetched instance, not the field of the same name,
        // which holds its provider.
        RequestTypeProvider requestTypeProvider = this.requestTypeProvider.get();

        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(requestTypeProvider, "requestTypeProvider");

        return new HeaderInterceptor(sessionDXL, requestTypeProvider);
    }
}
