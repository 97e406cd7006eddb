package app.preferences;

/**
 * Single flag recording whether a consent decision is still pending.
 */
public interface PrivacyFlags {

    void setConsentPending(boolean value);

    boolean isConsentPending();

    // The same flag under the names AppPreferences stores it by.
    boolean isDisplayAnimation();

    void setDisplayAnimation(boolean value);
}
