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
}
