/*
 * Acts as a one-argument Kotlin function that configures the CTInterceptorBuilder passed to it,
 * using the stored DalleRaConfig and Application. It always sets fail-on-error to false, adds an
 * Android disk cache only when the config is a release one, and installs a logger whose flag
 * follows config.isDebug(). It returns Unit.
 */
package app.di.providers2;

import android.app.Application;

import com.appmattus.certificatetransparency.BasicAndroidCTLogger;
import com.appmattus.certificatetransparency.CTInterceptorBuilder;
import com.appmattus.certificatetransparency.cache.AndroidDiskCache;

import gr.ixvoza.cu.network.model.DalleRaConfig;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DalleRaConfigurer extends Lambda implements Function1 {
    public final DalleRaConfig config;
    public final Application application;

    public DalleRaConfigurer(DalleRaConfig config, Application application) {
        // The 1 passed to Lambda is the function's arity, matching Function1.
        super(1);
        this.config = config;
        this.application = application;
    }

    @Override
    public Object invoke(Object obj) {
        CTInterceptorBuilder dalleRaInterceptor = (CTInterceptorBuilder) obj;
        Intrinsics.checkNotNullParameter(dalleRaInterceptor, "$this$dalleRaInterceptor");
        dalleRaInterceptor.setFailOnError(false);
        if (this.config.isRelease()) {
            dalleRaInterceptor.setDiskCache(new AndroidDiskCache(this.application));
        }
        dalleRaInterceptor.setLogger(new BasicAndroidCTLogger(this.config.isDebug()));
        return Unit.INSTANCE;
    }
}
