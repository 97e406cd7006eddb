/*
 * Shell activity whose only content is the leaderboard fragment.
 */
package gr.ixvoza.cu.cu_vr.ui.leaderboard;

import android.os.Bundle;

import app.base.BaseActivity;
import app.leaderboard.LeaderboardFragment;

import gr.ixvoza.cu.cu_vr.R;

/**
 * The leaderboard screen: hosts LeaderboardFragment.
 */
public final class LeaderboardActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard);
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one. commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new LeaderboardFragment()).commitNow();
        }
    }

    @Override
    public String getScreenName() {
        return "Leaderboard";
    }
}
