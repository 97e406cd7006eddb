/*
 * Builds an OkHttpClient with no authenticator and no cache. Its only application interceptor is
 * an ErrorResponseInterceptor, and it has two logging network interceptors. get() fetches four
 * dependencies and null-checks them. It then configures a new builder with the shared
 * CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT constants and returns a fresh client on every
 * call.
 */
package app.di.providers2;

import gr.ixvoza.cu.network.interceptors.ErrorResponseInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import appmodule.PublicModule;

import javax.inject.Provider;

import app.session.NetworkConstants;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class PublicOkHttpClientFactory implements Provider {
    public final PublicModule module;
    public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    public final Provider<ErrorResponseInterceptor> interceptorProvider;
    public final Provider<gr.ixvoza.cu.network.interceptors.HttpLoggingInterceptor> curlLoggerInterceptorProvider;
    public final Provider<Interceptor> dalleRaInterceptorProvider;

    public PublicOkHttpClientFactory(PublicModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<ErrorResponseInterceptor> interceptorProvider, Provider<gr.ixvoza.cu.network.interceptors.HttpLoggingInterceptor> curlLoggerInterceptorProvider, Provider<Interceptor> dalleRaInterceptorProvider) {
        this.module = module;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.interceptorProvider = interceptorProvider;
        this.curlLoggerInterceptorProvider = curlLoggerInterceptorProvider;
        this.dalleRaInterceptorProvider = dalleRaInterceptorProvider;
    }

    @Override
    public Object get() {
        PublicModule module = this.module;
        // All four providers are called before the checks below, so each one runs even if a later
        // check throws.
        HttpLoggingInterceptor httpLoggingInterceptor = this.httpLoggingInterceptorProvider.get();
        ErrorResponseInterceptor interceptor = this.interceptorProvider.get();
        gr.ixvoza.cu.network.interceptors.HttpLoggingInterceptor curlLoggerInterceptor = this.curlLoggerInterceptorProvider.get();
        Interceptor dalleRaInterceptor = this.dalleRaInterceptorProvider.get();

        // The module is checked for null, and nothing else is read from it.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(httpLoggingInterceptor, "httpLoggingInterceptor");
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        Intrinsics.checkNotNullParameter(curlLoggerInterceptor, "curlLoggerInterceptor");
        // Only null-checked; it is not added to the client.
        Intrinsics.checkNotNullParameter(dalleRaInterceptor, "dalleRaInterceptor");

        // Keep HTTP logging passed to addNetworkInterceptor(...) before curl logging; swapping them changes the
        // sequence they are handed in.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(httpLoggingInterceptor);
        // As an application interceptor, the error interceptor runs once per call and sees the
        // final response after redirects and retries. The network loggers, in contrast, see each
        // individual exchange.
        builder.addInterceptor(interceptor);
        builder.addNetworkInterceptor(curlLoggerInterceptor);
        // Timeouts are whole seconds from the shared constants; for example, a constant of 20
        // gives a 20-second connect limit.
        builder.connectTimeout(NetworkConstants.CONNECT_TIMEOUT.intValue(), TimeUnit.SECONDS);
        builder.readTimeout(NetworkConstants.READ_TIMEOUT.intValue(), TimeUnit.SECONDS);
        builder.writeTimeout(NetworkConstants.WRITE_TIMEOUT.intValue(), TimeUnit.SECONDS);
        // The new client copies the builder's settings.
        return new OkHttpClient(builder);
    }

}
