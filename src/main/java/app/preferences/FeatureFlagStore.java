package app.preferences;

/**
 * Holds one on/off flag with a getter and setter.
 */
public interface FeatureFlagStore {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    // The same flag under the names AppPreferences stores it by.
    boolean isGoToShop();

    void setGoToShop(boolean value);
}
