package gr.ixvoza.cu.cu_vr.ui.shop

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.session.BaseUrls
import app.storage.AppPreferences
import backend.BackendStandIn
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.ui.login.credentials.CredentialsActivity
import gr.ixvoza.cu.cu_vr.ui.main.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The shop, opened from the dashboard after a password login against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainShopTest {
    private val standIn = BackendStandIn()

    @Before
    fun setUp() {
        System.setProperty(BaseUrls.PROPERTY, standIn.start())
        Robolectric.buildActivity(CredentialsActivity::class.java).setup().get().apply {
            getBinding().usernameInput.setText("player1")
            getBinding().passwordInput.setText("pass1234")
            getBinding().loginButton.performClick()
        }
        waitFor { AppPreferences(RuntimeEnvironment.getApplication()).accessToken != null }
    }

    @After
    fun tearDown() {
        standIn.stop()
        System.clearProperty(BaseUrls.PROPERTY)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun openFromTheDashboard(): MainShopActivity {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.dashboard_shop_button_action_bar)!!.performClick()
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(MainShopActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainShopActivity::class.java, intent).setup().get()
    }

    @Test
    fun theDrawerShowsBalanceCrystalsAndTheHistory() {
        val shop = openFromTheDashboard()
        val balance = shop.findViewById<TextView>(R.id.shop_drawer_balance)!!
        val bundles = shop.findViewById<RecyclerView>(R.id.shop_history_bundles_list)!!
        waitFor { balance.text.toString() == "€12,50" && bundles.adapter!!.itemCount == 1 }
        assertEquals("€12,50", balance.text.toString())
        assertEquals("500", shop.findViewById<TextView>(R.id.shop_drawer_crystals)!!.text.toString())
        bundles.measure(0, 0)
        bundles.layout(0, 0, 600, 400)
        val row = bundles.getChildAt(0)
        assertEquals("1GB", row.findViewById<TextView>(R.id.view_holder_user_reward_title)!!.text.toString())
    }
}
