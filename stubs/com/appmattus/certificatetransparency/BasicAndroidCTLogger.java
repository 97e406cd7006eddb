package com.appmattus.certificatetransparency;

/**
 * A stand-in for the certificate-transparency library's logcat logger (see CTInterceptorBuilderKt).
 */
public final class BasicAndroidCTLogger {
    private final boolean isDebugMode;

    public BasicAndroidCTLogger(boolean isDebugMode) {
        this.isDebugMode = isDebugMode;
    }
}
