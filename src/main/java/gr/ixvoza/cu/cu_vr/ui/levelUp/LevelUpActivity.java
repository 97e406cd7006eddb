/*
 * Hosts LevelUpFragment and gives it openScreen, a way to start other activities with a fade
 * transition.
 */
package gr.ixvoza.cu.cu_vr.ui.levelUp;

import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.home.LevelUpFragment;

import gr.ixvoza.cu.cu_vr.R;

/**
 * The level-up screen: hosts LevelUpFragment, which opens the game, the leaderboard and the profile through openScreen.
 */
public final class LevelUpActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_up);
        // The fragment is skipped after recreation because the restored one is already in the
        // container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new LevelUpFragment()).commitNow();
        }
    }

    /**
     * Starts the given class with no extras and a fade in and out instead of the default
     * transition; this screen stays on the back stack underneath.
     */
    public void openScreen(Class<?> screen) {
        startActivity(new Intent(this, screen));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public String getScreenName() {
        return "LevelUp";
    }
}
