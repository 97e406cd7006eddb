package app.preferences;

/**
 * Holds one string value, read with getValue and written with setValue.
 */
public interface NamedValueStore {

    String getValue();

    void setValue(String value);

    // The same value under the names AppPreferences stores it by: the accepted terms version.
    String getTermsAcceptedVersion();

    void setTermsAcceptedVersion(String value);

    default void saveAcceptedVersion(String version) {
        setTermsAcceptedVersion(version);
    }
}
