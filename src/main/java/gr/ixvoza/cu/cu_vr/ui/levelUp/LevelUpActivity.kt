package gr.ixvoza.cu.cu_vr.ui.levelUp

import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.home.LevelUpFragment
import gr.ixvoza.cu.cu_vr.R

/**
 * The level-up screen: hosts LevelUpFragment, which opens the game, the leaderboard and the
 * profile through openScreen.
 */
class LevelUpActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_level_up)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, LevelUpFragment()).commitNow()
        }
    }

    fun openScreen(screen: Class<*>) {
        startActivity(Intent(this, screen))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun getScreenName(): String = "LevelUp"
}
