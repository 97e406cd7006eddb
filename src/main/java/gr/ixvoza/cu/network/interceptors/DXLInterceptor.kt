/*
 * An OkHttp interceptor that sends the request first and then turns the response status into
 * either the unchanged response or a thrown exception. The category of the URL decides the rules.
 * Product-order URLs are checked first, then standard or exempt paths, then special paths, with a
 * fallback for everything else. For some failures the JSON error body is read by
 * parseErrorResponseDxl and attached to the exception. Whenever an exception is thrown, the
 * response is closed first, because the caller never receives it.
 */
package gr.ixvoza.cu.network.interceptors

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import errors.ConnectionException
import errors.DxlException
import errors.NotCuUserException
import errors.ServerException
import app.remote.UnexpectedException
import errors.ValidationException
import gr.ixvoza.cu.network.model.messages.errors.ErrorResponseDxl
import okhttp3.Interceptor
import okhttp3.Response
import requesttype.RequestTypeProvider
import java.net.HttpURLConnection
import java.nio.charset.Charset

class DXLInterceptor(val pathMatcher: RequestTypeProvider) :
    Interceptor {

    companion object {
        /**
         * Matched as a substring of the full URL, so a query string containing it also counts.
         */
        private const val PATH_PRODUCT_ORDER = "productOrderingAndValidation/v1/productOrder"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request is sent before any checks, so every decision depends only on the server's
        // status code.
        val response = chain.proceed(request)
        // This is the full URL with scheme, host and query, and it is what pathMatcher receives.
        val requestPath = request.url.toString()
        try {
        // This check comes first, so a product-order URL never reaches the pathMatcher rules, even
        // if they would also match it.
        if (requestPath.contains(PATH_PRODUCT_ORDER)) {
            //handle product order requests here
            when (response.code) {
                // 200 and 201 do nothing here and fall through to the final return.
                HttpURLConnection.HTTP_OK,
                HttpURLConnection.HTTP_CREATED -> {

                }

                // The error body is parsed before throwing and may be null, for example when the
                // body has no Content-Type.
                HttpURLConnection.HTTP_FORBIDDEN,
                HttpURLConnection.HTTP_BAD_REQUEST -> throw DxlException(response.code,
                    response.message,
                    parseErrorResponseDxl(response)
                )
                HttpURLConnection.HTTP_UNAUTHORIZED -> throw UnexpectedException(response.code,
                    response.message)
                HttpURLConnection.HTTP_UNAVAILABLE -> throw ConnectionException(response.code,
                    response.message)
                else -> throw ValidationException(response.code, response.message)
            }
        } else {
            //handle other services here
            when {
                // Standard and exempt paths share one mapping that accepts only 200, so a 201
                // falls to else and becomes ValidationException.
                pathMatcher.isStandardPath(requestPath) || pathMatcher.isExemptPath(requestPath) -> {
                    when (response.code) {
                        HttpURLConnection.HTTP_OK -> return response
                        HttpURLConnection.HTTP_FORBIDDEN -> throw NotCuUserException(response.code,
                            response.message)
                        HttpURLConnection.HTTP_UNAVAILABLE -> throw ConnectionException(response.code,
                            response.message)
                        else -> throw ValidationException(response.code, response.message)
                    }
                }
                // Special paths also accept 201 and 202.
                pathMatcher.isSpecialPath(requestPath) ->                 //parse the error body for service errors
                    when (response.code) {
                        HttpURLConnection.HTTP_OK,
                        HttpURLConnection.HTTP_CREATED,
                        HttpURLConnection.HTTP_ACCEPTED -> return response
                        // 429 is the HTTP Too Many Requests code and is handled like the other
                        // server errors listed here.
                        HttpURLConnection.HTTP_BAD_REQUEST,
                        HttpURLConnection.HTTP_UNAUTHORIZED,
                        HttpURLConnection.HTTP_NOT_FOUND,
                        HttpURLConnection.HTTP_INTERNAL_ERROR,
                        429 ->
                            throw ServerException(response.code,
                                response.message,
                                parseErrorResponseDxl(response))
                        HttpURLConnection.HTTP_FORBIDDEN -> throw NotCuUserException(response.code,
                            response.message)
                        HttpURLConnection.HTTP_UNAVAILABLE -> throw ConnectionException(response.code,
                            response.message)
                        else -> throw ValidationException(response.code, response.message)
                    }
                else ->
                    when (response.code) {
                        // Only 200 succeeds here; 401 is treated as unexpected, not as a server
                        // error.
                        HttpURLConnection.HTTP_OK -> return response
                        HttpURLConnection.HTTP_UNAUTHORIZED -> throw UnexpectedException(response.code,
                            response.message)
                        HttpURLConnection.HTTP_FORBIDDEN -> throw NotCuUserException(response.code,
                            response.message)
                        HttpURLConnection.HTTP_UNAVAILABLE -> throw ConnectionException(response.code,
                            response.message)
                        else -> throw ValidationException(response.code, response.message)
                    }
            }
        }
        } catch (e: Exception) {
            // The catch also covers the exceptions thrown deliberately above, so every failing
            // path releases the connection before rethrowing.
            response.close()
            throw e
        }
        // Only product-order 200 and 201 reach this line; the other success branches return
        // directly.
        return response
    }

    /**
     * All exceptions are swallowed, so this never throws and returns null on a missing body, a
     * missing content type, or unreadable JSON.
     */
    fun parseErrorResponseDxl(response: Response): ErrorResponseDxl? {
        var errorResponseDxl: ErrorResponseDxl? = null
        try {
            // reads a copy of the buffered body, only when a content type is present
            val responseBody = response.body
            val responseActualBody: String? = if (responseBody != null) {
                val source = responseBody.source()
                // This buffers the whole body, so reading a clone of the buffer leaves the source
                // unconsumed.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                val contentType = responseBody.contentType()
                if (contentType != null) {
                    // The charset comes from Content-Type and defaults to UTF-8;
                    // "application/json" gives UTF-8.
                    val charset = contentType.charset(Charset.forName("UTF-8"))
                    buffer.clone().readString(charset!!)
                } else {
                    null
                }
            } else {
                null
            }
            if (responseActualBody != null) {
                val type = object : TypeToken<ErrorResponseDxl?>() {}.type
                // Malformed JSON throws inside the try and yields null.
                errorResponseDxl = Gson().fromJson<ErrorResponseDxl>(responseActualBody, type)
            }
        } catch (e: Exception) {
        }
        return errorResponseDxl
    }
}
