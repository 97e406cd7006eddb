package app.preferences;

/**
 * Session values; setLastActivityTime takes a time in milliseconds.
 */
public interface SessionStore {

    long getLastActivityTime();

    void setLastActivityTime(long timeMs);

    String getDeviceId();

    void setDeviceId(String deviceId);

    String getAppVersion();

    void setAppVersion(String appVersion);

    String getPushToken();

    void setPushToken(String pushToken);
}
