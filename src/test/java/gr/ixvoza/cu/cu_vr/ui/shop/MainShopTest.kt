package gr.ixvoza.cu.cu_vr.ui.shop

import gr.ixvoza.cu.cu_vr.ui.LoggedIn
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.session.BaseUrls
import app.storage.AppPreferences
import backend.BackendStandIn
import connectivity.ConnectivityMonitor
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.ui.login.credentials.CredentialsActivity
import gr.ixvoza.cu.cu_vr.ui.main.DashboardActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import app.rewards.offers.MaintenanceFragment
import app.rewards.offers.SettingsFragment
import app.rewards.physicalgifts.ClaimPhysicalGiftDialog
import app.rewards.physicalgifts.PhysicalGiftDetailDialog
import app.rewards.physicalgifts.PhysicalGiftBaseDialog
import app.rewards.physicalgifts.PhysicalGiftExchangeDialog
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
    private lateinit var session: LoggedIn

    /**
     * The seed; for tests named "...Refused..." a balance of 0,50, for "...Empty..." no bundle bought, for
     * "...Nothing..." no bundles and a gifts reply without data.
     */
    private fun seed(): Path {
        var seed = Files.readString(Path.of("stubs/backend/seed.json"))
        if (refused) seed = seed.replace("\"balance\": 1250.0", "\"balance\": 50.0")
        if (name.methodName.contains("Empty")) seed = seed.replace(BOUGHT_TERM, "\"productOfferingTerm\": []")
        if (name.methodName.contains("Nothing")) seed = JsonParser.parseString(seed).asJsonObject
            .apply { add("bundles", JsonArray()); add("physicalGifts", JsonNull.INSTANCE) }.toString()
        return Files.createTempFile("seed", ".json").also { Files.writeString(it, seed) }
    }

    private val BOUGHT_TERM = "\"productOfferingTerm\": [{\"name\": \"30 days\", \"validFor\": {\"endDateTime\": \"2030-01-01T00:00:00Z\"}}]"

    @get:org.junit.Rule
    val name = org.junit.rules.TestName()
    private val refused get() = name.methodName.contains("Refused")

    @Before
    fun setUp() {
        session = LoggedIn(BackendStandIn(seed()))
    }

    @After
    fun tearDown() = session.stop()

    private fun waitFor(condition: () -> Boolean) = session.waitFor(condition)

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

    @Test
    fun theOverviewShowsTheBundlesCodesAndGiftsCarousels() {
        val shop = openFromTheDashboard()
        val pagers = listOf(R.id.bundles_view_pager, R.id.codes_view_pager, R.id.physical_gifts_view_pager)
            .map { shop.findViewById<RecyclerView>(it)!! }
        waitFor { pagers.map { it.adapter!!.itemCount } == listOf(2, 1, 2) }
        assertEquals(listOf(2, 1, 2), pagers.map { it.adapter!!.itemCount })
        assertEquals(View.GONE, shop.findViewById<View>(R.id.shimmer_view_physical_gifts)!!.visibility)
        assertEquals("Talk", card(shop, R.id.bundles_view_pager, 1).findViewById<TextView>(R.id.view_holder_bundle_title)!!.text.toString())

        // Offline, the no-connection layout takes the overview's place; back online, the overview returns.
        val noConnection = shop.findViewById<View>(R.id.noConnectionContainer)!!
        val carousels = shop.findViewById<View>(R.id.shop_carousels_view)!!
        EventBus.getDefault().post(ConnectivityMonitor.ConnectionLost())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, noConnection.visibility)
        assertEquals(View.GONE, carousels.visibility)
        EventBus.getDefault().post(ConnectivityMonitor.ConnectionAvailable())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, noConnection.visibility)
        assertEquals(View.VISIBLE, carousels.visibility)
    }

    @Test
    fun whenNothingLoadsTheOverviewShowsTheGeneralError() {
        val shop = openFromTheDashboard()
        val error = shop.findViewById<View>(R.id.generalErrorContainer)!!
        waitFor { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(shop.getString(R.string.shop_generic_error_message_title), shop.findViewById<TextView>(R.id.general_error_message)!!.text.toString())
        assertEquals(View.GONE, shop.findViewById<View>(R.id.shop_carousels_view)!!.visibility)
    }

    /** The card at [position] of one of the overview's carousels, laid out so that it can be tapped. */
    private fun card(shop: MainShopActivity, pager: Int, position: Int): View {
        val list = shop.findViewById<RecyclerView>(pager)!!
        waitFor { list.adapter!!.itemCount > position }
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 4000, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A tap on a bundle's card in the overview, then the detail's and exchange's buy. */
    private fun buy(shop: MainShopActivity, id: String) {
        val bundles = shop.getViewModel().bundles
        waitFor { bundles.value != null }
        card(shop, R.id.bundles_view_pager, bundles.value!!.indexOfFirst { it.id == id }).performClick()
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
        fail.binding.closeButton.performClick()
        assertFalse(fail.isShowing)
    }

    /** A tap on a gift's card in the overview, then the exchange's button. */
    private fun redeem(shop: MainShopActivity, title: String) {
        val vm = shop.getViewModel()
        waitFor { vm.primaryGifts.value != null }
        card(shop, R.id.physical_gifts_view_pager, vm.primaryGifts.value!!.indexOfFirst { it.title == title })
            .findViewById<View>(R.id.view_holder_reward_open_view)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        (ShadowDialog.getLatestDialog() as PhysicalGiftExchangeDialog).binding.actionButton.performClick()
    }

    @Test
    fun aRedeemedCodeShowsItsCodeCostsCrystalsAndJoinsTheHistory() {
        val shop = openFromTheDashboard()
        val vm = shop.getViewModel()
        waitFor { vm.secondaryGifts.value != null }
        // The code's detail (the carousel's tap opens the exchange), then the detail's, the next
        // step's and the exchange's buttons.
        vm.giftClick.value = vm.secondaryGifts.value!!.single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val detail = ShadowDialog.getLatestDialog() as PhysicalGiftDetailDialog
        assertEquals("One coffee, 10% off", detail.binding.descriptionTextView.text.toString())
        detail.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The next step's close leaves it; the detail's button opens it again.
        val step = ShadowDialog.getLatestDialog() as MaintenanceFragment
        step.findViewById<View>(R.id.common_close_btn)!!.performClick()
        assertFalse(step.isShowing)
        detail.binding.actionButton.performClick()
        (ShadowDialog.getLatestDialog() as MaintenanceFragment).findViewById<View>(R.id.reward_detail_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        (ShadowDialog.getLatestDialog() as SettingsFragment).binding.actionButton.performClick()
        waitFor { ShadowDialog.getLatestDialog() is ClaimPhysicalGiftDialog }
        val result = ShadowDialog.getLatestDialog() as ClaimPhysicalGiftDialog
        val code = result.binding.giftCode.text.toString()
        assertEquals(shop.getString(R.string.shop_success_dialog_code_is), result.binding.title.text.toString())
        // The result's cancel closes it and loads the crystals and the history again.
        result.binding.cancelButton.performClick()
        assertEquals(false, result.isShowing)
        val crystals = shop.findViewById<TextView>(R.id.shop_drawer_crystals)!!
        val codes = shop.findViewById<RecyclerView>(R.id.shop_history_cu_around_codes_list)!!
        waitFor { crystals.text.toString() == "450" && codes.adapter!!.itemCount == 1 }
        assertEquals("450", crystals.text.toString())
        codes.measure(0, 0)
        codes.layout(0, 0, 600, 400)
        assertEquals(code, codes.getChildAt(0).findViewById<TextView>(R.id.view_holder_user_physical_code)!!.text.toString())
    }

    @Test
    fun aGiftBeyondTheCrystalsIsRefused() {
        val shop = openFromTheDashboard()
        redeem(shop, "Phone")
        waitFor { ShadowDialog.getLatestDialog() is PhysicalGiftBaseDialog }
        val refusal = ShadowDialog.getLatestDialog() as PhysicalGiftBaseDialog
        assertEquals(shop.getString(R.string.claim_physical_gift_failure), refusal.binding.titleText.text.toString())
        assertTrue(refusal.binding.messageText.text.contains("Not enough crystals"))
    }

    @Test
    fun pullingAnEmptyHistoryShowsItsEmptyText() {
        val shop = openFromTheDashboard()
        val vm = shop.getViewModel()
        waitFor { vm.userBundlesEmpty.value == true && vm.giftsListEmpty.value == true }
        shop.reloadGifts()
        val empty = shop.findViewById<TextView>(R.id.shop_history_empty_text)!!
        waitFor { empty.visibility == View.VISIBLE }
        assertEquals(shop.getString(R.string.shop_user_history_empty_msg), empty.text.toString())
        assertEquals(View.GONE, shop.findViewById<View>(R.id.shop_history_bundles_title)!!.visibility)
    }

    @Test
    fun theGamesGoToShopOpensTheShopWhenTheDashboardResumes() {
        val preferences = AppPreferences(RuntimeEnvironment.getApplication())
        preferences.setGoToShop(true)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val started = generateSequence { shadowOf(dashboard).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(MainShopActivity::class.java.name in started)
        assertEquals(false, preferences.isGoToShop())
    }
}
