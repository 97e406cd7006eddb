package com.appmattus.certificatetransparency.cache;

import android.content.Context;

/**
 * A stand-in for the certificate-transparency library's log-list disk cache (see
 * CTInterceptorBuilderKt); nothing is cached.
 */
public final class AndroidDiskCache {
    public AndroidDiskCache(Context context) {
    }
}
