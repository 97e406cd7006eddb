package session;

import gr.ixvoza.cu.network.model.messages.dxl.auth.AuthDXLResponse;
import gr.ixvoza.cu.network.model.messages.dxl.auth.AuthType;
import gr.ixvoza.cu.network.model.messages.dxl.auth.UserAsset;

/**
 * The DXL session: the OAuth tokens of the last network, password or OTP login and how it was made.
 */
public interface SessionDXL {

    String getAccessToken();

    String getRefreshToken();

    /** The AuthType name of the login that made the tokens. */
    String getAuthType();

    /** The Authorization header value, "<token type> <access token>", or null when logged out. */
    String getAuthorizationHeader();

    /** The first asset (line) of the stored user info, or null. */
    UserAsset getUserAsset();

    boolean isLoggedIn();

    boolean isLoggedOut();

    boolean isNetworkLoggedIn();

    void saveAuthResponse(AuthDXLResponse authDXLResponse, AuthType authType);

    void clear();
}
