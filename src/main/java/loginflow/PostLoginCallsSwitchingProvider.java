package loginflow;

import app.login2.PostLoginCallsUseCase;
import app.repository.RemoteApi;

import appmodule.AppModule;

import gr.ixvoza.cu.network.interceptors.HttpLoggingInterceptor;
import gr.ixvoza.cu.network.interceptors.JavaUtilLogger;

import java.util.Objects;
import java.util.logging.Level;

import javax.inject.Provider;

/**
 * Two bindings chosen by id: 0 the post-login calls over the remote API, 1 the curl logger that
 * every client carries (silent, as in release builds).
 */
public final class PostLoginCallsSwitchingProvider implements Provider {
    public final Object source;
    public final int id;

    public PostLoginCallsSwitchingProvider(Object source, int id) {
        this.source = source;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        if (id == 0) {
            return new PostLoginCallsUseCase(((Provider<RemoteApi>) source).get());
        }
        Objects.requireNonNull((AppModule) source);
        return new HttpLoggingInterceptor(new JavaUtilLogger(Level.OFF));
    }
}
