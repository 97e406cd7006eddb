package app.preferences;

/**
 * Write-only: accepts an identifier string and has no matching getter.
 */
public interface IdentifierSetter {
    void setIdentifier(String identifier);

    // The same value under the name AppPreferences stores it by.
    void setPrivacyPolicyAcceptedVersion(String value);
}
