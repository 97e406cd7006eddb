package gr.ixvoza.cu.cu_vr.ui.dailyBonus;

import android.os.Bundle;

import app.base.BaseActivity;
import ui.dailybonus.DailyBonusFragment;

import gr.ixvoza.cu.cu_vr.R;

/**
 * The daily-bonus screen, started by the dashboard for result 3004: hosts DailyBonusFragment, whose claim sets the result 7464 with the crystals won on this activity.
 */
public final class DailyBonusActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_bonus);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new DailyBonusFragment()).commitNow();
        }
    }

    @Override
    public String getScreenName() {
        return "DailyBonus";
    }
}
