/*
 * Drives the real dashboard after a login and reads the side menu's item codes from its adapter.
 * It checks which rows the server flags enable, which rows show a notification badge and which
 * screen each row opens. Loading the server resources and adding an inbox message, followed by a
 * refresh, turns on the daily bonus, leaderboard and level-up rows and both badges. Taps are
 * checked through the shadow activity's queue of started intents, drained first so only
 * tap-started screens are read.
 */
package app.burgermenu

import gr.ixvoza.cu.cu_vr.ui.LoggedIn
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.session.BaseUrls
import app.storage.AppPreferences
import backend.BackendStandIn
import com.urbanairship.messagecenter.MessageCenter
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.application.CUARApplication
import gr.ixvoza.cu.cu_vr.ui.login.credentials.CredentialsActivity
import gr.ixvoza.cu.cu_vr.ui.main.DashboardActivity
import gr.ixvoza.cu.cu_vr.ui.settings.SettingsActivity
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity
import gr.ixvoza.cu.cu_vr.ui.profile.ProfileActivity
import gr.ixvoza.cu.cu_vr.ui.messageCenter.MessageCenterActivity
import gr.ixvoza.cu.cu_vr.ui.leaderboard.LeaderboardActivity
import gr.ixvoza.cu.cu_vr.ui.levelUp.LevelUpActivity
import gr.ixvoza.cu.cu_vr.ui.bring_a_friend.BringAFriendActivity
import gr.ixvoza.cu.cu_vr.ui.codes.CodesActivity
import gr.ixvoza.cu.cu_vr.ui.eligibility.EligibilityActivity
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dashboard's side menu after a password login against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class SideMenuTest {
    /**
     * Created per test in setUp and stopped in tearDown.
     */
    private lateinit var session: LoggedIn
    private val app = RuntimeEnvironment.getApplication() as CUARApplication

    @Before
    fun setUp() {
        session = LoggedIn()
    }

    @After
    fun tearDown() = session.stop()

    /**
     * Polls through the session until the condition holds.
     */
    private fun waitFor(condition: () -> Boolean) = session.waitFor(condition)

    /**
     * Null until the menu has an adapter, which is what the first wait checks.
     */
    private fun codes(menu: RecyclerView) = (menu.adapter as BurgerMenuAdapter?)?.items?.map { it.menuItemCode }

    /**
     * indexOf takes the first row with the code, so NONE resolves to the top row; a missing code
     * gives -1, no view holder and a NullPointerException, and the tall screen qualifier keeps
     * every row laid out so its holder exists.
     */
    private fun row(menu: RecyclerView, code: BurgerMenuItemType) =
        menu.findViewHolderForAdapterPosition(codes(menu)!!.indexOf(code))!!.itemView

    @Test
    fun itemsFollowTheServerFlagsShowTheirBadgesAndOpenTheirScreens() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val menu = dashboard.findViewById<RecyclerView>(R.id.main_menu_recycler_view)!!
        // Before the server's resources are loaded, its flags are off.
        waitFor { codes(menu) != null }
        assertEquals(listOf(BurgerMenuItemType.NONE, BurgerMenuItemType.SHOP, BurgerMenuItemType.SETTINGS,
            BurgerMenuItemType.USER_PROFILE, BurgerMenuItemType.MESSAGE_CENTER, BurgerMenuItemType.BAF, BurgerMenuItemType.NONE,
            BurgerMenuItemType.CODES, BurgerMenuItemType.ELIGIBILITY), codes(menu))

        // Loaded on an IO thread; these resources are what switch the server flags on, and the
        // unread message is what the message-center badge reflects.
        runBlocking(Dispatchers.IO) { app.appComponent.preLoginCallsUseCaseProvider.get().handleResourcesCall() }
        MessageCenter.shared().inbox.addMessage("welcome")
        dashboard.refresh()
        waitFor { codes(menu)?.contains(BurgerMenuItemType.LEADERBOARD) == true }
        // Positions 5 to 9: the daily bonus row now sits right after message center.
        assertEquals(listOf(BurgerMenuItemType.DAILY_BONUS, BurgerMenuItemType.BAF, BurgerMenuItemType.NONE,
            BurgerMenuItemType.LEADERBOARD, BurgerMenuItemType.LEVEL_UP), codes(menu)!!.subList(5, 10))

        val drawer = dashboard.findViewById<DrawerLayout>(R.id.dashboard_main_layout)!!
        // Opened without animation so the rows can be read at once.
        drawer.openDrawer(GravityCompat.END, false)
        val badge = { code: BurgerMenuItemType -> row(menu, code).findViewById<View>(R.id.menu_notification_circle)!!.visibility }
        assertEquals(View.VISIBLE, badge(BurgerMenuItemType.MESSAGE_CENTER))
        assertEquals(View.VISIBLE, badge(BurgerMenuItemType.DAILY_BONUS))
        assertEquals(View.GONE, badge(BurgerMenuItemType.SETTINGS))

        // A tap starts closing the drawer; its screen opens 200 ms later.
        var closing = false
        drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            // Records whether the last state change was to settling, meaning the drawer began
            // moving after a tap.
            override fun onDrawerStateChanged(newState: Int) { closing = newState == DrawerLayout.STATE_SETTLING }
        })
        // Drains everything started so far (the sequence stops at the first null), so later reads
        // see only what the taps start.
        generateSequence { shadowOf(dashboard).nextStartedActivity }.toList()
        val screens = listOf(BurgerMenuItemType.SETTINGS to SettingsActivity::class.java.name,
            BurgerMenuItemType.SHOP to MainShopActivity::class.java.name, BurgerMenuItemType.USER_PROFILE to ProfileActivity::class.java.name,
            BurgerMenuItemType.MESSAGE_CENTER to MessageCenterActivity::class.java.name, BurgerMenuItemType.DAILY_BONUS to DashboardActivity.DAILY_BONUS_ACTIVITY,
            BurgerMenuItemType.LEADERBOARD to LeaderboardActivity::class.java.name, BurgerMenuItemType.LEVEL_UP to LevelUpActivity::class.java.name,
            BurgerMenuItemType.BAF to BringAFriendActivity::class.java.name, BurgerMenuItemType.CODES to CodesActivity::class.java.name, BurgerMenuItemType.ELIGIBILITY to EligibilityActivity::class.java.name,
            BurgerMenuItemType.NONE to ProfileActivity::class.java.name) // the first NONE row is the profile header
        for ((code, screen) in screens) {
            row(menu, code).performClick()
            // Only the first tap checks that the drawer is closing and that nothing has started
            // yet; later taps rely on the same delay.
            if (code == BurgerMenuItemType.SETTINGS) {
                assertTrue(closing)
                assertNull(shadowOf(dashboard).nextStartedActivity)
            }
            // Idles past the 200 ms delay, after which the row's screen has been started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            assertEquals(screen, shadowOf(dashboard).nextStartedActivity.component!!.className)
        }
    }
}
