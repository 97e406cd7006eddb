package settings;

/**
 * The settings screen as its presenter drives it: each toggle shows the stored value.
 */
public interface SettingsView {
    void showMusicEnabled(boolean enabled);

    void onSoundMutedChanged(boolean muted);

    void showPushEnabled(boolean enabled);
}
