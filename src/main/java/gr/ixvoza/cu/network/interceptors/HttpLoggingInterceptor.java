package gr.ixvoza.cu.network.interceptors;

/**
 * Adds no behaviour of its own; it only passes the given logger to rb.b_2.
 */
final public class HttpLoggingInterceptor extends rb.b_2 {

    public HttpLoggingInterceptor(sb.a_2 logger) {
        super(logger);
    }
}
