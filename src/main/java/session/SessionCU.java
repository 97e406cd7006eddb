package session;

import gr.ixvoza.cu.network.model.messages.AuthenticationResponse;

/**
 * The CU game-server session: the tokens from /api/authenticate and the header that carries them.
 */
public interface SessionCU {

    boolean isLoggedIn();

    /** Logged in and the access token has not yet expired. */
    boolean isSessionActive();

    /** The Authorization header value, "<token type> <access token>", or null when logged out. */
    String getToken();

    String getRefreshToken();

    String getDeviceId();

    long getLastActivityTime();

    void saveAuthentication(AuthenticationResponse authenticationResponse);

    void clear();
}
