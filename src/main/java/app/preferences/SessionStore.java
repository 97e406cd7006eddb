/*
 * Contract for session data: the last activity time, device and push identifiers, the app version,
 * and the token set with its expiration date. Each value is a plain get/set pair left to the
 * implementation.
 */
package app.preferences;

public interface SessionStore {

    long getLastActivityTime();

    void setLastActivityTime(long timeMs);

    String getDeviceId();

    void setDeviceId(String deviceId);

    String getAppVersion();

    void setAppVersion(String appVersion);

    String getPushToken();

    void setPushToken(String pushToken);

    // The same values under the names AppPreferences stores them by (see TokenManager).
    long getExpirationDate();

    void setExpirationDate(long value);

    String getAccessToken();

    void setAccessToken(String value);

    String getRefreshToken();

    void setRefreshToken(String value);

    String getTokenType();

    void setTokenType(String value);
}
