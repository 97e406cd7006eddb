package gr.ixvoza.cu.cu_vr.ui.leaderboard

import android.os.Bundle
import app.base.BaseActivity
import app.leaderboard.LeaderboardFragment
import gr.ixvoza.cu.cu_vr.R

/**
 * The leaderboard screen: hosts LeaderboardFragment.
 */
class LeaderboardActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leaderboard)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, LeaderboardFragment()).commitNow()
        }
    }

    override fun getScreenName(): String = "Leaderboard"
}
