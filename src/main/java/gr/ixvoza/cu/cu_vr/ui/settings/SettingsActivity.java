/*
 * Sets up settings by inflating the layout, wrapping its root in SettingsBinding and creating a
 * SettingsPresenter over the app graph's repository, then attaching this activity as its
 * SettingsView. The presenter can set the switches back through showMusicEnabled,
 * onSoundMutedChanged and showPushEnabled. Music and sound clicks play a click sound and forward
 * to the presenter; push and terms go to the shared DialogClickListener and ClickRouter classes.
 * The view is detached in onDestroy.
 */
package gr.ixvoza.cu.cu_vr.ui.settings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import app.base.BaseActivity;
import app.dialogs.ClickRouter;
import app.dialogs.DialogClickListener;

import com.google.android.material.snackbar.Snackbar;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.application.CUARApplication;

import settings.SettingsPresenter;
import settings.SettingsView;

import sound.SoundPlayer;

/**
 * Settings, opened from the side menu: music, sounds and push toggles, the system notification
 * settings, the terms (read-only) and close.
 */
public class SettingsActivity extends BaseActivity implements SettingsView {
    public static final int INSTANCE_ID = 0;

    public SettingsPresenter presenter;
    public SettingsBinding binding;
    public Snackbar notificationPrompt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // SettingsBinding looks views up under settings_root, so setContentView has to run before
        // it.
        binding = new SettingsBinding(findViewById(R.id.settings_root));
        presenter = new SettingsPresenter(((CUARApplication) getApplication()).getAppGraph().provideRepository());
        // Push cannot be switched on while the system blocks the app's notifications; the prompt
        // leads to the system settings instead.
        notificationPrompt = Snackbar.make(binding.root, R.string.settings_notifications_blocked, Snackbar.LENGTH_LONG)
                .setAction(R.string.settings_notifications, v -> openNotificationSettings());
        // Attached before any click listener is set, so no click can reach the presenter without a
        // view; paired with detachView in onDestroy.
        presenter.attachView(this);

        binding.musicSwitch.setOnClickListener(v -> {
            SoundPlayer.play(getApplicationContext(), R.raw.toggle_button);
            presenter.toggleMusic(this);
        });
        binding.soundSwitch.setOnClickListener(v -> {
            // The click sound follows the state before the toggle: muting plays it.
            SoundPlayer.play(getApplicationContext(), R.raw.toggle_button);
            presenter.toggleSound();
        });
        binding.pushSwitch.setOnClickListener(new DialogClickListener(this, 3));
        binding.notificationSettingsButton.setOnClickListener(v -> openNotificationSettings());
        binding.termsButton.setOnClickListener(new ClickRouter(this, 5));
        // The page-out sound is started before the back handling leaves the screen.
        binding.closeButton.setOnClickListener(v -> {
            onCloseClicked();
            onBackPressed();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume leaves the terms button enabled, whatever state it had when the screen was
        // last left.
        binding.termsButton.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy, matching the single attachView made in onCreate for
        // this instance.
        presenter.detachView();
        super.onDestroy();
    }

    public void openNotificationSettings() {
        // API 26 and up opens this app's notification settings; older versions the general settings.
        if (Build.VERSION.SDK_INT >= 26) {
            // APP_NOTIFICATION_SETTINGS reads the target app from the
            // android.provider.extra.APP_PACKAGE extra, here this app's own package.
            startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("android.provider.extra.APP_PACKAGE", getPackageName()));
        } else {
            startActivityForResult(new Intent("android.settings.SETTINGS"), 0);
        }
    }

    public void prepareNavigation() {
        playPageInSound();
    }

    public void onCloseClicked() {
        playPageOutSound();
    }

    @Override
    public String getScreenName() {
        return "Settings";
    }

    @Override
    public void showMusicEnabled(boolean enabled) {
        binding.musicSwitch.setChecked(enabled);
    }

    @Override
    public void onSoundMutedChanged(boolean muted) {
        // Inverted: muted true unchecks the switch, since the switch shows sound as on.
        binding.soundSwitch.setChecked(!muted);
    }

    @Override
    public void showPushEnabled(boolean enabled) {
        binding.pushSwitch.setChecked(enabled);
    }
}
