package app.di.providers2;

import android.app.Application;

import gr.ixvoza.cu.network.model.DalleRaConfig;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin one-argument lambda that configures the certificate transparency interceptor passed in
 * and returns Unit.
 */
public final class DalleRaConfigurer extends Lambda implements Function1 {
    public final DalleRaConfig config;
    public final Application application;

    public DalleRaConfigurer(DalleRaConfig config, Application application) {
        super(1);
        this.config = config;
        this.application = application;
    }

    @Override
    public Object invoke(Object obj) {
        g3.b_2 dalleRaInterceptor = (g3.b_2) obj;
        Intrinsics.checkNotNullParameter(dalleRaInterceptor, "$this$dalleRaInterceptor");
        dalleRaInterceptor.c = false;
        // Only release configs get the application-bound object; in other configs that field is
        // left as it was.
        if (this.config.isRelease()) {
            dalleRaInterceptor.e = new h3.a_2(this.application, null, 2);
        }
        dalleRaInterceptor.d = new g3.a_2(this.config.isDebug());
        return Unit.INSTANCE;
    }
}
