/*
 * Adds headers chosen per URL by RequestTypeProvider: the SessionDXL authorization header for
 * logged-in sessions on non-public URLs, a form-urlencoded Content-Type or else a JSON Accept
 * header, and always the GR country code.
 */
package gr.ixvoza.cu.network.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import session.SessionDXL;

import requesttype.RequestTypeProvider;

final public class HeaderInterceptor implements Interceptor {

    public final SessionDXL tokenProvider;
    public final RequestTypeProvider requestRules;

    public HeaderInterceptor(SessionDXL tokenProvider, RequestTypeProvider rules) {
        this.tokenProvider = tokenProvider;
        this.requestRules = rules;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();

        String request = chain.request().url().toString();
        boolean validSession = tokenProvider != null && tokenProvider.isLoggedIn();
        // requestRules must be non-null: unlike tokenProvider it is used with no null check, here
        // and at the Content-Type choice below.
        if (validSession && !requestRules.isPublicRequest(request)) {
            String token = tokenProvider.getAuthorizationHeader();
            // A logged-in session whose header value is null sends the request without
            // Authorization.
            if (token != null)
                requestBuilder.addHeader("Authorization", token);
        }

        if (requestRules.isFormUrlEncoded(request)) {
            requestBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded");
        } else {
            requestBuilder.addHeader("Accept", "application/json");
        }

        requestBuilder.addHeader("vf-country-code", "GR");

        return chain.proceed(requestBuilder.build());
    }
}
