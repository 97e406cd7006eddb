/*
 * Holds the settings screen's views, looked up once by id under the given root so SettingsActivity
 * reads fields instead of searching the tree again. Every field is final and set in the
 * constructor; an id not found under root leaves its field null, as findViewById returns null.
 */
package gr.ixvoza.cu.cu_vr.ui.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;

import gr.ixvoza.cu.cu_vr.R;

/**
 * The views of activity_settings.
 */
public final class SettingsBinding {
    public final View root;
    public final ImageButton closeButton;
    public final SwitchCompat musicSwitch;
    public final SwitchCompat soundSwitch;
    public final SwitchCompat pushSwitch;
    public final Button notificationSettingsButton;
    public final Button termsButton;

    /**
     * root should be the inflated activity_settings tree; SettingsActivity passes the view found
     * by settings_root.
     */
    public SettingsBinding(View root) {
        this.root = root;
        closeButton = root.findViewById(R.id.settings_close_button);
        musicSwitch = root.findViewById(R.id.settings_music_switch);
        soundSwitch = root.findViewById(R.id.settings_sound_switch);
        pushSwitch = root.findViewById(R.id.settings_push_switch);
        notificationSettingsButton = root.findViewById(R.id.settings_notifications_button);
        termsButton = root.findViewById(R.id.settings_terms_button);
    }
}
