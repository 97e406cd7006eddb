/*
 * Supplies a new CUApiBusinessLogicInterceptor on each get() call, built around the
 * ResponseErrorChecker taken from the injected provider; nothing is cached here.
 */
package app.di.providers2;

import errors.ResponseErrorChecker;

import gr.ixvoza.cu.network.interceptors.CUApiBusinessLogicInterceptor;

import java.util.Objects;

import javax.inject.Provider;

import modules.ProviderModule;

import kotlin.jvm.internal.Intrinsics;

public final class CUApiBusinessLogicInterceptorFactory implements Provider {

    public final ProviderModule module;
    public final Provider<ResponseErrorChecker> exceptionHandlerProvider;

    public CUApiBusinessLogicInterceptorFactory(ProviderModule module, Provider<ResponseErrorChecker> exceptionHandlerProvider) {
        this.module = module;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
    }

    @Override
    public Object get() {
        ProviderModule module = this.module;
        // The checker is fetched before the module is checked, so the checker's provider has
        // already run even if the module check below throws.
        ResponseErrorChecker exceptionHandlerCU = this.exceptionHandlerProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(exceptionHandlerCU, "exceptionHandlerCU");
        return new CUApiBusinessLogicInterceptor(
                exceptionHandlerCU
        );
    }
}
