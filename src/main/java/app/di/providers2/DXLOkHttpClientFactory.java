/*
 * Builds the OkHttpClient used for DXL calls. get() pulls six dependencies from their providers:
 * an HTTP logging interceptor, an authorization header interceptor, a DXLInterceptor, a
 * DxlAuthenticator, a curl logging interceptor and one more interceptor. It null-checks them and
 * wires them into a fresh builder. Unlike the CU client, no response cache is set, and timeouts
 * come from the plain CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT constants. Each call returns
 * a new client.
 */
package app.di.providers2;

import gr.ixvoza.cu.network.interceptors.DXLInterceptor;
import gr.ixvoza.cu.network.interceptors.HeaderInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import dxl.DXLModule;

import app.session.NetworkConstants;

import kotlin.jvm.internal.Intrinsics;

import app.auth.DxlAuthenticator;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class DXLOkHttpClientFactory implements Provider {
    public final DXLModule module;
    public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    public final Provider<HeaderInterceptor> dxlAuthorizationInterceptorProvider;
    public final Provider<DXLInterceptor> dxlInterceptorProvider;
    public final Provider<DxlAuthenticator> dxlAuthenticatorProvider;
    public final Provider<gr.ixvoza.cu.network.interceptors.HttpLoggingInterceptor> curlLoggerInterceptorProvider;
    public final Provider<Interceptor> dalleRaInterceptorProvider;

    public DXLOkHttpClientFactory(DXLModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<HeaderInterceptor> dxlAuthorizationInterceptorProvider, Provider<DXLInterceptor> dxlInterceptorProvider, Provider<DxlAuthenticator> dxlAuthenticatorProvider, Provider<gr.ixvoza.cu.network.interceptors.HttpLoggingInterceptor> curlLoggerInterceptorProvider, Provider<Interceptor> dalleRaInterceptorProvider) {
        this.module = module;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.dxlAuthorizationInterceptorProvider = dxlAuthorizationInterceptorProvider;
        this.dxlInterceptorProvider = dxlInterceptorProvider;
        this.dxlAuthenticatorProvider = dxlAuthenticatorProvider;
        this.curlLoggerInterceptorProvider = curlLoggerInterceptorProvider;
        this.dalleRaInterceptorProvider = dalleRaInterceptorProvider;
    }

    @Override
    public Object get() {
        DXLModule module = this.module;
        // Every provider runs before any null check, so all six dependencies are created even if a
        // check below fails.
        HttpLoggingInterceptor httpLoggingInterceptor = this.httpLoggingInterceptorProvider.get();
        HeaderInterceptor dxlAuthorizationInterceptor = this.dxlAuthorizationInterceptorProvider.get();
        DXLInterceptor dxlInterceptor = this.dxlInterceptorProvider.get();
        DxlAuthenticator dxlAuthenticator = this.dxlAuthenticatorProvider.get();
        gr.ixvoza.cu.network.interceptors.HttpLoggingInterceptor curlLoggerInterceptor = this.curlLoggerInterceptorProvider.get();
        Interceptor dalleRaInterceptor = this.dalleRaInterceptorProvider.get();

        // The module is only null-checked; no value is read from it.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(httpLoggingInterceptor, "httpLoggingInterceptor");
        Intrinsics.checkNotNullParameter(dxlAuthorizationInterceptor, "dxlAuthorizationInterceptor");
        Intrinsics.checkNotNullParameter(dxlInterceptor, "dxlInterceptor");
        Intrinsics.checkNotNullParameter(dxlAuthenticator, "dxlAuthenticator");
        Intrinsics.checkNotNullParameter(curlLoggerInterceptor, "curlLoggerInterceptor");
        // Only null-checked; it is not added to the client.
        Intrinsics.checkNotNullParameter(dalleRaInterceptor, "dalleRaInterceptor");

        // Keep this order: HTTP logging is passed to addNetworkInterceptor(...) before curl logging, and the
        // authorization header interceptor is passed to addInterceptor(...) before DXLInterceptor. Swapping
        // either pair changes the sequence they are handed in.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Network interceptors run for each request sent over the wire, including retries and
        // redirects, so both loggers can record several exchanges for one call; the application
        // interceptors added below run once per call.
        builder.addNetworkInterceptor(httpLoggingInterceptor);
        // When a response asks for credentials, OkHttp asks this authenticator for a follow-up
        // request. That retry passes through the network interceptors again but not through the
        // application interceptors.
        builder.authenticator(dxlAuthenticator);
        builder.addInterceptor(dxlAuthorizationInterceptor);
        builder.addInterceptor(dxlInterceptor);
        builder.addNetworkInterceptor(curlLoggerInterceptor);
        // Timeouts are whole seconds taken from the shared constants; for example, a constant of
        // 60 gives a 60-second read limit.
        builder.connectTimeout(NetworkConstants.CONNECT_TIMEOUT.intValue(), TimeUnit.SECONDS);
        builder.readTimeout(NetworkConstants.READ_TIMEOUT.intValue(), TimeUnit.SECONDS);
        builder.writeTimeout(NetworkConstants.WRITE_TIMEOUT.intValue(), TimeUnit.SECONDS);
        // The client copies the builder's settings when it is constructed.
        return new OkHttpClient(builder);
    }
}
