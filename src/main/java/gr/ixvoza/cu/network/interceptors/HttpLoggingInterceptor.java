package gr.ixvoza.cu.network.interceptors;

/**
 * Adds no behaviour of its own; it only passes the given logger to ok2curl's CurlInterceptor.
 */
final public class HttpLoggingInterceptor extends com.moczul.ok2curl.CurlInterceptor {

    public HttpLoggingInterceptor(com.moczul.ok2curl.logger.Loggable logger) {
        super(logger);
    }
}
