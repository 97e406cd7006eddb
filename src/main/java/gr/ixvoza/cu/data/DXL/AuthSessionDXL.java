/*
 * Implements SessionDXL over UserProfileStore: getters read the stored tokens, saveAuthResponse
 * writes a whole auth response and clear removes the DXL_ keys. Being logged in depends only on a
 * stored access token; a network login also needs the stored login type to equal NETWORK's name.
 * The user asset is parsed from the stored JSON on each call, and at login the first asset's
 * msisdn is saved as well.
 */
package gr.ixvoza.cu.data.DXL;

import app.preferences.UserProfileStore;

import com.google.gson.Gson;

import gr.ixvoza.cu.network.model.messages.dxl.auth.AuthDXLResponse;
import gr.ixvoza.cu.network.model.messages.dxl.auth.AuthType;
import gr.ixvoza.cu.network.model.messages.dxl.auth.UserAsset;
import gr.ixvoza.cu.network.model.messages.dxl.auth.UserInfo;

import java.util.Arrays;
import java.util.List;

import session.SessionDXL;

/**
 * The DXL session kept in the token storage (the DXL_ keys). User info is stored as JSON; expiry
 * values arrive as strings of seconds and are stored as numbers.
 */
public final class AuthSessionDXL implements SessionDXL {
    public final UserProfileStore storage;

    public AuthSessionDXL(UserProfileStore authorizationStorageManager) {
        this.storage = authorizationStorageManager;
    }

    @Override
    public String getAccessToken() {
        return storage.getAccessToken();
    }

    @Override
    public String getRefreshToken() {
        return storage.getRefreshToken();
    }

    @Override
    public String getAuthType() {
        return storage.getLoginType();
    }

    @Override
    public String getAuthorizationHeader() {
        String token = storage.getAccessToken();
        String type = storage.getTokenType();
        // Built as type, space, token, for example "Bearer abc"; null when either part is missing.
        return token == null || type == null ? null : type + " " + token;
    }

    @Override
    public UserAsset getUserAsset() {
        String json = storage.getUserInfo();
        UserInfo userInfo = json == null ? null : new Gson().fromJson(json, UserInfo.class);
        List<UserAsset> assets = userInfo == null ? null : userInfo.getUserAssets();
        // Only the first asset is used; no stored JSON, no asset list or an empty list all give
        // null.
        return assets == null || assets.isEmpty() ? null : assets.get(0);
    }

    @Override
    public boolean isLoggedIn() {
        // Any stored access token, whatever its value, counts as logged in.
        return storage.getAccessToken() != null;
    }

    @Override
    public boolean isLoggedOut() {
        return !isLoggedIn();
    }

    @Override
    public boolean isNetworkLoggedIn() {
        // Logged in with login type "NETWORK" gives true; logged out gives false whatever the
        // type.
        return isLoggedIn() && AuthType.NETWORK.name().equals(getAuthType());
    }

    @Override
    public void saveAuthResponse(AuthDXLResponse response, AuthType authType) {
        storage.setAccessToken(response.getAccessToken());
        storage.setRefreshToken(response.getRefreshToken());
        storage.setTokenType(response.getTokenType());
        storage.setScope(response.getScope());
        storage.setExpiresIn(toLong(response.getExpiresIn()));
        storage.setExpiresAt(toLong(response.getExpiresAt()));
        storage.setLoginType(authType.name());
        // Without user info in the response, the stored user info and msisdn keep their earlier
        // values.
        if (response.getUserInfo() != null) {
            storage.setUserInfo(new Gson().toJson(response.getUserInfo()));
            // Re-reads the JSON just stored, so the msisdn comes from the new response's first
            // asset, or null when it has none.
            UserAsset asset = getUserAsset();
            storage.setMsisdn(asset == null ? null : asset.getMsisdn());
        }
    }

    @Override
    public void clear() {
        // Removes all nine DXL_ keys in one call.
        storage.removeKeys(Arrays.asList("DXL_ACCESS_TOKEN", "DXL_REFRESH_TOKEN", "DXL_TOKEN_TYPE", "DXL_SCOPE",
                "DXL_EXPIRES_IN", "DXL_EXPIRES_AT", "DXL_AUTH_TYPE", "DXL_USER_INFO", "DXL_MSISDN"));
    }

    private static long toLong(String seconds) {
        // Spaces are trimmed: " 3600 " gives 3600, while null or a non-number such as "1h" gives
        // 0.
        try {
            return seconds == null ? 0 : Long.parseLong(seconds.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
