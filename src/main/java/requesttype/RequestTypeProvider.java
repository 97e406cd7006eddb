package requesttype;

/**
 * Sorts DXL request URLs by the rules the header interceptor, the DXL error interceptor and the
 * DXL authenticator apply to them.
 */
public interface RequestTypeProvider {

    /** Token and one-time-code calls: never answered by a token refresh. */
    boolean isAuthRequest(String url);

    /** Calls sent without the session's Authorization header. */
    boolean isPublicRequest(String url);

    /** Calls whose body is a form rather than JSON. */
    boolean isFormUrlEncoded(String url);

    boolean isStandardPath(String url);

    boolean isExemptPath(String url);

    /** Calls whose error bodies carry a DXL error code. */
    boolean isSpecialPath(String url);
}
