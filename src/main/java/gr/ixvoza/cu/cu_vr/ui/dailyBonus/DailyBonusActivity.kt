package gr.ixvoza.cu.cu_vr.ui.dailyBonus

import android.os.Bundle
import app.base.BaseActivity
import gr.ixvoza.cu.cu_vr.R
import ui.dailybonus.DailyBonusFragment

/**
 * The daily-bonus screen, started by the dashboard for result 3004: hosts DailyBonusFragment,
 * whose claim sets the result 7464 with the crystals won on this activity.
 */
class DailyBonusActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_bonus)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, DailyBonusFragment()).commitNow()
        }
    }

    override fun getScreenName(): String = "DailyBonus"
}
