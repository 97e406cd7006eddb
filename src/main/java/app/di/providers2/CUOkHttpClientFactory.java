/*
 * Assembles the OkHttpClient for the CU API from seven injected providers: an HTTP cache, an
 * authenticator, two application interceptors, two logging network interceptors and one further
 * interceptor. get() first pulls every dependency, then null-checks all of them except the cache,
 * then configures a fresh builder and returns a new client. Each call therefore yields a separate
 * client with its own interceptor lists. Timeouts come from the CU_* constants in
 * NetworkConstants, not the plain ones that the DXL and public clients use.
 */
package app.di.providers2;

import gr.ixvoza.cu.network.interceptors.AuthInterceptor;
import gr.ixvoza.cu.network.interceptors.CUApiBusinessLogicInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import modules.ProviderModule;

import app.session.NetworkConstants;

import kotlin.jvm.internal.Intrinsics;

import app.auth.TokenAuthenticator;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class CUOkHttpClientFactory implements Provider {
    public final ProviderModule module;
    public final Provider<Cache> cacheProvider;
    public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    public final Provider<AuthInterceptor> authInterceptorProvider;
    public final Provider<CUApiBusinessLogicInterceptor> businessLogicInterceptorProvider;
    public final Provider<TokenAuthenticator> authenticatorProvider;
    public final Provider<gr.ixvoza.cu.network.interceptors.HttpLoggingInterceptor> curlLoggerInterceptorProvider;
    public final Provider<Interceptor> dalleRaInterceptorProvider;

    public CUOkHttpClientFactory(ProviderModule module, Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<CUApiBusinessLogicInterceptor> businessLogicInterceptorProvider, Provider<TokenAuthenticator> authenticatorProvider, Provider<gr.ixvoza.cu.network.interceptors.HttpLoggingInterceptor> curlLoggerInterceptorProvider, Provider<Interceptor> dalleRaInterceptorProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.businessLogicInterceptorProvider = businessLogicInterceptorProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.curlLoggerInterceptorProvider = curlLoggerInterceptorProvider;
        this.dalleRaInterceptorProvider = dalleRaInterceptorProvider;
    }

    @Override
    public Object get() {
        ProviderModule module = this.module;
        // All seven providers are called before any check runs, so each dependency is created even
        // when a later check throws.
        Cache cache = this.cacheProvider.get();
        HttpLoggingInterceptor httpLoggingInterceptor = this.httpLoggingInterceptorProvider.get();
        AuthInterceptor authInterceptorCU = this.authInterceptorProvider.get();
        CUApiBusinessLogicInterceptor cuApiBusinessLogicInterceptor = this.businessLogicInterceptorProvider.get();
        TokenAuthenticator authenticator = this.authenticatorProvider.get();
        gr.ixvoza.cu.network.interceptors.HttpLoggingInterceptor curlLoggerInterceptor = this.curlLoggerInterceptorProvider.get();
        Interceptor dalleRaInterceptor = this.dalleRaInterceptorProvider.get();

        // The module is only checked for null; no value is read from it.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(httpLoggingInterceptor, "httpLoggingInterceptor");
        Intrinsics.checkNotNullParameter(authInterceptorCU, "authInterceptorCU");
        Intrinsics.checkNotNullParameter(cuApiBusinessLogicInterceptor, "cuApiBusinessLogicInterceptor");
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        Intrinsics.checkNotNullParameter(curlLoggerInterceptor, "curlLoggerInterceptor");
        // Only null-checked; it is not added to the client.
        Intrinsics.checkNotNullParameter(dalleRaInterceptor, "dalleRaInterceptor");

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Responses answered from this cache need no network request, so they skip the network
        // interceptors added below and are not logged by them.
        builder.cache(cache);
        // OkHttp consults the authenticator when a response asks for credentials, such as HTTP
        // 401, to decide whether to send a follow-up request.
        builder.authenticator(authenticator);
        // Keep this call order: the auth interceptor is passed to addInterceptor(...) before the business-logic
        // one, and HTTP logging is passed to addNetworkInterceptor(...) before curl logging. Reordering changes the
        // sequence each group is handed in.
        builder.addInterceptor(authInterceptorCU);
        builder.addInterceptor(cuApiBusinessLogicInterceptor);
        builder.addNetworkInterceptor(httpLoggingInterceptor);
        builder.addNetworkInterceptor(curlLoggerInterceptor);
        // Each timeout constant is a boxed number read with intValue() and applied in seconds; for
        // example, a value of 30 gives a 30-second limit.
        builder.connectTimeout(NetworkConstants.CU_CONNECT_TIMEOUT.intValue(), TimeUnit.SECONDS);
        builder.readTimeout(NetworkConstants.CU_READ_TIMEOUT.intValue(), TimeUnit.SECONDS);
        builder.writeTimeout(NetworkConstants.CU_WRITE_TIMEOUT.intValue(), TimeUnit.SECONDS);
        // Constructing the client copies the builder's settings, so later changes to this local
        // builder would not affect the returned client.
        return new OkHttpClient(builder);
    }

}
