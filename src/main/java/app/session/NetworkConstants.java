package app.session;

/**
 * HTTP timeouts in seconds: the CU game server's, and the shared ones of the DXL and public clients.
 */
public final class NetworkConstants {
    public static final Integer CU_CONNECT_TIMEOUT = 30;
    public static final Integer CU_READ_TIMEOUT = 30;
    public static final Integer CU_WRITE_TIMEOUT = 30;
    public static final Integer CONNECT_TIMEOUT = 60;
    public static final Integer READ_TIMEOUT = 60;
    public static final Integer WRITE_TIMEOUT = 60;

    private NetworkConstants() {
    }
}
