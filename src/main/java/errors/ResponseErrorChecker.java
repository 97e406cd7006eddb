package errors;

import im.n_2;

import network.ApiErrorInfo;
import network.NetworkException;

public final class ResponseErrorChecker {

    // Turns an error response into an exception, depending on the endpoint and the status code
    public final void checkResponse(int responseCode,
                                    String message,
                                    String url) throws ApiErrorInfo {
        // The first matching branch decides. Inside a matched branch, codes not listed return
        // without throwing. For example, 404 on /api/games returns normally.
        if (n_2.O(url, "/api/authenticate", false, 2)) {
            switch (responseCode) {
                case 400:
                    throw new ApiErrorInfo(responseCode, message);
                case 500:
                    throw new ApiErrorInfo(responseCode, message);
                case 503:
                    // 503 becomes NetworkException only here and for urls that match no branch. On
                    // the other listed endpoints, 503 returns without throwing.
                    throw new NetworkException(responseCode, message);
            }
        } else if (n_2.O(url, "/api/games", false, 2)) {
            switch (responseCode) {
                case 401:
                    throw new ApiErrorInfo(responseCode, message);
                case 500:
                    throw new ApiErrorInfo(responseCode, message);
            }
        } else if (n_2.O(url, "/api/system/status", false, 2)) {
            switch (responseCode) {
                case 401:
                    throw new ApiErrorInfo(responseCode, message);
                case 500:
                    throw new ApiErrorInfo(responseCode, message);
            }
        } else if (n_2.O(url, "/api/news", false, 2)) {
            switch (responseCode) {
                case 401:
                    throw new ApiErrorInfo(responseCode, message);
                case 500:
                    throw new ApiErrorInfo(responseCode, message);
            }
        } else if (n_2.O(url, "/api/user/details", false, 2)) {
            switch (responseCode) {
                case 401:
                    throw new ApiErrorInfo(responseCode, message);
                case 500:
                    throw new ApiErrorInfo(responseCode, message);
            }
        } else if (n_2.O(url, "/api/campaigns", false, 2)) {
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
