package com.appmattus.certificatetransparency;

import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;

/**
 * A stand-in for the certificate-transparency library (com.appmattus, not served on Maven
 * Central): the builder keeps what the app configures and the interceptor passes every call
 * through unverified, since the real verifier would outgrow its callers.
 */
public final class CTInterceptorBuilderKt {
    private CTInterceptorBuilderKt() {
    }

    public static Interceptor certificateTransparencyInterceptor(Function1<? super CTInterceptorBuilder, ?> init) {
        init.invoke(new CTInterceptorBuilder());
        return chain -> chain.proceed(chain.request());
    }
}
