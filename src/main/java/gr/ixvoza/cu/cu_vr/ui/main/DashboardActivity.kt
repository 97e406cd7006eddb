package gr.ixvoza.cu.cu_vr.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import apprater.AppRater
import app.base.BaseActivity
import com.google.android.material.snackbar.Snackbar
import dashboard.HomeFragment
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.unity.model.GameActivityParams

/**
 * The dashboard: hosts HomeFragment, which draws the home screen, the side menu and the back
 * handling; the activity gives it the snackbar, starts the game and reloads it on request.
 */
class DashboardActivity : BaseActivity() {

    val homeFragment: HomeFragment?
        get() = supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeFragment?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // HomeFragment and the view model read the rater while they start.
        AppRater.initialize(this)
        setContentView(R.layout.activity_dashboard)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, HomeFragment()).commitNow()
        }
    }

    fun initSnackBar(view: View) {
        snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
    }

    /**
     * Starts the game from the fragment, so that its result (3003, 7463 after a reward) reaches
     * HomeFragment.onActivityResult.
     */
    @Suppress("DEPRECATION")
    fun launchGame(params: GameActivityParams) {
        val intent = Intent().setClassName(this, GAME_ACTIVITY).putExtra("game.params.bundle.key", params)
        homeFragment?.startActivityForResult(intent, 3003) ?: startActivityForResult(intent, 3003)
    }

    fun refresh() {
        homeFragment?.reloadDashboard()
    }

    override fun getScreenName(): String = "Dashboard"

    companion object {
        const val GAME_ACTIVITY = "gr.ixvoza.cu.cu_vr.ui.game.GameActivity"
        const val SHOP_ACTIVITY = "gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity"
        const val DAILY_BONUS_ACTIVITY = "gr.ixvoza.cu.cu_vr.ui.dailyBonus.DailyBonusActivity"
        const val LEVEL_UP_ACTIVITY = "gr.ixvoza.cu.cu_vr.ui.levelUp.LevelUpActivity"
        const val CAMPAIGN_ACTIVITY = "gr.ixvoza.cu.cu_vr.ui.campaign.CampaignActivity"
    }
}
