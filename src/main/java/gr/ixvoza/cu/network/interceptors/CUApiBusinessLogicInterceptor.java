/*
 * Runs the request, reads the buffered body as JSON, and turns API failures into exceptions or
 * ResponseErrorChecker calls; otherwise it returns the response. The body is read from a clone of
 * the buffer, so later readers still get all of it. Authenticate URLs are parsed as
 * ErrorResponseCUAuth, all others as ErrorResponseCU, and the status-code checks run last.
 */
package gr.ixvoza.cu.network.interceptors;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import gr.ixvoza.cu.network.model.messages.errors.ErrorResponseCU;
import gr.ixvoza.cu.network.model.messages.errors.ErrorResponseCUAuth;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

import network.ApiErrorInfo;
import app.network.ApiException;
import uh.EmptyDataException;
import uh.InvalidResponseException;
import network.NetworkException;

import errors.ResponseErrorChecker;

public class CUApiBusinessLogicInterceptor implements Interceptor {

    public static final Charset UTF8 = Charset.forName("UTF-8");
    public ResponseErrorChecker errorHandler;

    public CUApiBusinessLogicInterceptor(ResponseErrorChecker errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();

        // A 503 is reported here even if the method returns early below; a 503 that reaches the
        // final checks is also thrown as NetworkException.
        if (response.code() == 503) {
            //Service is down
            errorHandler.checkResponse(response.code(), response.message(), request.url().toString());
        }

        // Responses that promise no body, such as HEAD responses, return here and skip every
        // status check below.
        if (!HttpHeaders.promisesBody(response)) {
            return response;
        }

        BufferedSource source = responseBody.source();
        // Buffer the whole body so it can be read without consuming it
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.getBuffer();

        // Read the content
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                // The charset defaults to UTF-8; an unsupported charset in Content-Type returns
                // the response unchecked.
                charset = contentType.charset(charset);
            } catch (UnsupportedCharsetException e) {
                return response;
            }
        }

        // Clone the current buffer and avoid changing the original one.
        String responseBodyText = buffer.clone().readString(charset);

        //Error responses
        try {
            // This parse only screens the text: an empty body gives a null map and the response is
            // returned, while a parse exception is printed and processing continues.
            Type stringStringMap = new TypeToken<HashMap<String, Object>>(){}.getType();
            Map<String, Object> map = new Gson().fromJson(responseBodyText, stringStringMap);

            //We could not parse the error response
            if(map == null){
                return response;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        String errorMessage = null;
        // The match covers the whole URL string, so a query string after /api/authenticate sends
        // the request down the generic branch.
        if(request.url().toString().endsWith("/api/authenticate")){
            try {
                ErrorResponseCUAuth errorResponseCU = new Gson().fromJson(responseBodyText, ErrorResponseCUAuth.class);

                // getErrorDescription wins over getError when both are non-null, but is ignored
                // when getError is null; error "a" with description "b" gives "b".
                if(errorResponseCU.getError() != null){
                    errorMessage = errorResponseCU.getError();
                    if(errorResponseCU.getErrorDescription() != null){
                        errorMessage = errorResponseCU.getErrorDescription();
                    }
                }
            } catch (JsonSyntaxException ex) {
                //We could not parse the error response. Ignore exception
            }
        } else {

            try {
                ErrorResponseCU errorResponseCU = new Gson().fromJson(responseBodyText, ErrorResponseCU.class);

                // These checks run for any status code, so they come ahead of the 401 and 500
                // handling below.
                if(errorResponseCU.getSuccess() == null){
                    throw new InvalidResponseException(response.code());
                }

                if(errorResponseCU.getSuccess()){
                    if (errorResponseCU.getData() == null){
                        throw new EmptyDataException(response.code());
                    }
                } else {
                    // A false success always ends in ApiException here, using "No message" when
                    // the body has none.
                    if(errorResponseCU.getMessage() ==  null) {
                        errorMessage = "No message";
                    } else {
                        errorMessage = errorResponseCU.getMessage();
                    }
                    throw new ApiException(response.code(), errorMessage);
                }
            } catch (JsonSyntaxException jsonSyntaxException) {
                //We could not parse normal or error response. Ignore exception
            }
        }

        // Order matters: 401 goes to the handler even when errorMessage is set, then errorMessage
        // becomes ApiException, 500 goes to the handler, other codes of 400 or more except 503
        // become ApiErrorInfo, and 503 becomes NetworkException. For example, an authenticate 400
        // with error "x" throws ApiException(400, "x").
        if(response.code() == 401) {
            errorHandler.checkResponse(response.code(), response.message(), request.url().toString());
        } else if(errorMessage != null) {
            throw new ApiException(response.code(), errorMessage);
        } else if(response.code() == 500){
            errorHandler.checkResponse(response.code(), response.message(), request.url().toString());
        } else if(response.code() >= 400 && response.code() != 503) {
            //Bad Request
            //Forbidden
            //Not Found
            //Conflict
            throw new ApiErrorInfo(response.code(), response.message());
        }else if(response.code() == 503) {
            //Service is down
            throw new NetworkException(response.code(), response.message());
        }

        return response;
    }
}
