package settings;

import android.content.Context;

import androidx.lifecycle.q0_2;

import app.binding.BasePresenter;
import app.preferences.AppStateStore;

import sound.SoundPlayer;

/**
 * Settings: music, sounds and push are stored in the app's preferences, so a choice survives a
 * restart; each change is applied at once (music player, UI sounds) and shown. Push is switched by
 * the settings screen's DialogClickListener 3.
 */
public class SettingsPresenter extends BasePresenter {
    public final AppStateStore preferences;

    public SettingsPresenter(AppStateStore preferences) {
        this.preferences = preferences;
    }

    public void attachView(SettingsView settingsView) {
        view = settingsView;
        settingsView.showMusicEnabled(preferences.isMusicEnabled());
        settingsView.onSoundMutedChanged(!preferences.isSoundsEnabled());
        settingsView.showPushEnabled(preferences.isNotificationsEnabled());
    }

    public void detachView() {
        view = null;
    }

    public void toggleMusic(Context context) {
        boolean enabled = !preferences.isMusicEnabled();
        preferences.setMusicEnabled(enabled);
        q0_2.t = enabled;
        if (enabled) {
            q0_2.l(context.getApplicationContext());
        } else {
            q0_2.m();
        }
        ((SettingsView) view).showMusicEnabled(enabled);
    }

    public void toggleSound() {
        boolean muted = preferences.isSoundsEnabled();
        preferences.setSoundsEnabled(!muted);
        SoundPlayer.soundMuted = muted;
        ((SettingsView) view).onSoundMutedChanged(muted);
    }
}
