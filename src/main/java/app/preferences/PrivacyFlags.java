package app.preferences;

/**
 * Single flag recording whether a consent decision is still pending.
 */
public interface PrivacyFlags {

    void setConsentPending(boolean value);

    boolean isConsentPending();
}
