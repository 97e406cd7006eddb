package app.preferences;

/**
 * Holds one string value, read with getValue and written with setValue.
 */
public interface NamedValueStore {

    String getValue();

    void setValue(String value);
}
