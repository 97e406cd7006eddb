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
import org.robolectric.shadows.ShadowDialog
import shop.ExchangeDialog
import shop.ShopDetailDialog
import shop.ShopFailDialog
import shop.ShopSuccessDialog
import java.nio.file.Files
import java.time.Duration
import java.nio.file.Path

/** The shop, opened from the dashboard after a password login against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainShopTest {
    private lateinit var standIn: BackendStandIn

    /** The seed, with a balance of 12,50 or (for tests named "...Refused...") of 0,50. */
    private fun lowBalanceSeed(): Path {
        val seed = Files.readString(Path.of("stubs/backend/seed.json"))
        return Files.createTempFile("seed", ".json").also {
            Files.writeString(it, if (refused) seed.replace("\"balance\": 1250.0", "\"balance\": 50.0") else seed)
        }
    }

    @get:org.junit.Rule
    val name = org.junit.rules.TestName()
    private val refused get() = name.methodName.contains("Refused")

    @Before
    fun setUp() {
        standIn = BackendStandIn(lowBalanceSeed())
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

    /** A bundle's card tap (the carousel's adapter posts it), then the detail's and exchange's buy. */
    private fun buy(shop: MainShopActivity, id: String) {
        val bundles = shop.getViewModel().bundles
        waitFor { bundles.value != null }
        shop.getViewModel().bundleDetailsClick.value = bundles.value!!.first { it.id == id }
        // Each tap comes a moment after the dialog shows, past the buttons' double-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        (ShadowDialog.getLatestDialog() as ShopDetailDialog).binding.detailButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        (ShadowDialog.getLatestDialog() as ExchangeDialog).binding.buyButton.performClick()
    }

    @Test
    fun aBoughtBundleShowsTheSuccessLowersTheBalanceAndJoinsTheHistory() {
        val shop = openFromTheDashboard()
        buy(shop, "bundle-2")
        waitFor { ShadowDialog.getLatestDialog() is ShopSuccessDialog }
        val success = ShadowDialog.getLatestDialog() as ShopSuccessDialog
        assertEquals("You bought Talk", success.binding.messageText.text.toString())
        success.binding.button.performClick()
        val balance = shop.findViewById<TextView>(R.id.shop_drawer_balance)!!
        val history = shop.findViewById<RecyclerView>(R.id.shop_history_bundles_list)!!
        waitFor { balance.text.toString() == "€11,50" && history.adapter!!.itemCount == 2 }
        assertEquals("€11,50", balance.text.toString())
        assertEquals(2, history.adapter!!.itemCount)
        assertEquals(false, success.isShowing)
    }

    @Test
    fun aBundleBeyondTheBalanceIsRefusedWithTheMappedMessage() {
        val shop = openFromTheDashboard()
        buy(shop, "bundle-2")
        waitFor { ShadowDialog.getLatestDialog() is ShopFailDialog }
        val fail = ShadowDialog.getLatestDialog() as ShopFailDialog
        assertEquals(shop.getString(R.string.bundles_activation_error_title), fail.binding.titleText.text.toString())
        assertEquals(shop.getString(R.string.bundles_error_balance_subtitle), fail.binding.messageText.text.toString())
    }
}
