/*
 * Settings are only stored, never read, unlike the library's builder.
 */
package com.appmattus.certificatetransparency;

import com.appmattus.certificatetransparency.cache.AndroidDiskCache;

/**
 * A stand-in for the certificate-transparency interceptor builder (see CTInterceptorBuilderKt).
 */
public final class CTInterceptorBuilder {
    private boolean failOnError = true;
    private BasicAndroidCTLogger logger;
    private AndroidDiskCache diskCache;

    public void setFailOnError(boolean failOnError) {
        this.failOnError = failOnError;
    }

    public void setLogger(BasicAndroidCTLogger logger) {
        this.logger = logger;
    }

    public void setDiskCache(AndroidDiskCache diskCache) {
        this.diskCache = diskCache;
    }
}
