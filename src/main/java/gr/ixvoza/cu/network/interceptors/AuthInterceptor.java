package gr.ixvoza.cu.network.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import session.SessionCU;

/**
 * Adds the session's "<type> <access token>" as the Authorization header, only when logged in;
 * otherwise the request is forwarded unchanged.
 */
public class AuthInterceptor implements Interceptor {

    public SessionCU tokenProvider;

    public AuthInterceptor(SessionCU tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();

        if (tokenProvider != null && tokenProvider.isLoggedIn()) {
            String token = tokenProvider.getToken();
            requestBuilder.addHeader("Authorization", token);
        }

        return chain.proceed(requestBuilder.build());
    }
}
