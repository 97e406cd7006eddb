/*
 * Maps a failed HTTP response to an exception chosen by which path fragment the URL contains and
 * by the status code. The fragments are tested in a fixed order with case-sensitive substring
 * matching, so the first one found decides the branch. ApiErrorInfo is thrown for most listed
 * codes, and NetworkException for 503 on the authentication path or on a URL with no known
 * fragment.
 */
package errors;

import kotlin.text.StringsKt;

import network.ApiErrorInfo;
import network.NetworkException;

public final class ResponseErrorChecker {

    // Turns an error response into an exception, depending on the endpoint and the status code
    public final void checkResponse(int responseCode,
                                    String message,
                                    String url) throws ApiErrorInfo, NetworkException {
        // Once a fragment matches, only the codes listed in its switch throw; any other code, say
        // 404 on this path, leaves the switch and the method returns normally.
        if (StringsKt.contains(url, "/api/authenticate", false)) {
            switch (responseCode) {
                case 400:
                    throw new ApiErrorInfo(responseCode, message);
                case 500:
                    throw new ApiErrorInfo(responseCode, message);
                case 503:
                    throw new NetworkException(responseCode, message);
            }
        } else if (StringsKt.contains(url, "/api/games", false)) {
            switch (responseCode) {
                case 401:
                    throw new ApiErrorInfo(responseCode, message);
                case 500:
                    throw new ApiErrorInfo(responseCode, message);
            }
        } else if (StringsKt.contains(url, "/api/system/status", false)) {
            switch (responseCode) {
                case 401:
                    throw new ApiErrorInfo(responseCode, message);
                case 500:
                    throw new ApiErrorInfo(responseCode, message);
            }
        } else if (StringsKt.contains(url, "/api/news", false)) {
            switch (responseCode) {
                case 401:
                    throw new ApiErrorInfo(responseCode, message);
                case 500:
                    throw new ApiErrorInfo(responseCode, message);
            }
        } else if (StringsKt.contains(url, "/api/user/details", false)) {
            switch (responseCode) {
                case 401:
                    throw new ApiErrorInfo(responseCode, message);
                case 500:
                    throw new ApiErrorInfo(responseCode, message);
            }
        } else if (StringsKt.contains(url, "/api/campaigns", false)) {
            switch (responseCode) {
                case 401:
                    throw new ApiErrorInfo(responseCode, message);
                case 500:
                    throw new ApiErrorInfo(responseCode, message);
            }
        } else if (responseCode == 503) {
            throw new NetworkException(responseCode, message);
        } else {
            throw new ApiErrorInfo(responseCode, message);
        }
    }
}
