/*
 * Adds country-code and JSON Accept headers and returns a 200 unchanged. For any other status it
 * logs the code, message and trace id to Crashlytics, closes the response and throws. A 403 gives
 * NotCuUserException, a 503 gives ConnectionException, and every other code gives
 * ValidationException, so even a 201 or 204 throws.
 */
package gr.ixvoza.cu.network.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import errors.ConnectionException;
import errors.NotCuUserException;
import errors.ValidationException;

final public class ErrorResponseInterceptor implements Interceptor {

    public ErrorResponseInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        requestBuilder.addHeader("vf-country-code", "GR");
        requestBuilder.addHeader("Accept", "application/json");

        Response response = chain.proceed(requestBuilder.build());
        String transactionId = response.header("vf-trace-transaction-id");
        // An absent trace header is logged as an empty value rather than the text null.
        if (transactionId == null) transactionId = "";

        int code = response.code();
        String message = response.message();

        if (code == 200) return response;

        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("HapInterceptor -> throwErrors: code = " + code + ", message = " + message + ", transactionId = " + transactionId);

        // The response is closed here because callers get an exception instead of it, so nothing
        // else will release it.
        response.close();

        if (code == 400) {
            throw new ValidationException(code, message);
        } else if (code == 403) {
            throw new NotCuUserException(code, message);
        } else if (code == 500) {
            throw new ValidationException(code, message);
        }  else if (code == 503) {
            throw new ConnectionException(code, message);
        } else {
            throw new ValidationException(code, message);
        }
    }
}
