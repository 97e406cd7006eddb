package app.preferences;

import theme.ThemeMode;

/**
 * Consent, tracking and launch settings; the consent state is typed as ThemeMode.
 */
public interface ConsentSettings {

    boolean isInitialised();

    void reset();

    boolean isFirstLaunch();

    void setFirstLaunch(boolean value);

    boolean isDebugMode();

    void setDebugMode(boolean value);

    String getConsentId();

    void setConsentId(String value);

    ThemeMode getConsentState();

    boolean isOptedOut();

    void setConsentGiven(boolean value);

    void setTrackingEnabled(boolean value);

    void setPolicyVersion(String version);

    void setDataCollectionEnabled(boolean value);

    boolean isDataCollectionEnabled();

    // The same values under the names AppPreferences stores them by.
    boolean isLeaderboard();

    void setLeaderboard(boolean value);

    boolean isDailyBonus();

    void setDailyBonus(boolean value);

    String getBringAFriendCode();

    void setBringAFriendCode(String value);

    void clearBringAFriendCode();

    ThemeMode getSeasonalMode();

    void setSeasonalMode(String value);

    boolean isXpPoints();

    void setXpPoints(boolean value);

    boolean isAppRating();

    void setAppRating(boolean value);

    boolean isLockDownEra();

    void setLockDownEra(boolean value);

    // Whether a claimed gift offers the delivery form; nothing in the code turns it on.
    default boolean isDeliveryEnabled() {
        return false;
    }

    // The bring-a-friend code sent with the login, cleared once the login is kept.
    default String getAppId() {
        return getBringAFriendCode();
    }

    default void persist() {
        clearBringAFriendCode();
    }
}
