package app.preferences;

/**
 * Holds one on/off flag with a getter and setter.
 */
public interface FeatureFlagStore {

    boolean isEnabled();

    void setEnabled(boolean enabled);
}
