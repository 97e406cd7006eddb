/*
 * Drives the shop's bundles "see more" page end to end against a BackendStandIn seeded with a
 * third bundle. The dashboard's shop button starts MainShopActivity, and the overview's bundles
 * link opens the page. The grid's second card opens its ShopDetailDialog, and the page's back
 * button returns to the overview. The session is built for each test instance from a temporary
 * copy of the seed and is stopped after each test. session.waitFor polls for the asynchronous
 * loads before each check that depends on them.
 */
package gr.ixvoza.cu.cu_vr.ui.shop

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.google.gson.JsonParser
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.ui.LoggedIn
import gr.ixvoza.cu.cu_vr.ui.main.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shop.ShopDetailDialog
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration

/** The shop's "see more" page of the bundles, opened from the overview's link (shown for more than two bundles), and back. */
@RunWith(RobolectricTestRunner::class)
class ShopMoreTest {
    private val session = LoggedIn(BackendStandIn(seedWithThreeBundles()))

    /**
     * Reads the shared seed, appends a deep copy of the second bundle renamed to id bundle-3 and
     * name SMS, and writes the result to a new temp file, so the seed file itself stays unchanged.
     * deepCopy keeps the edits off bundles[1], which the card at index 1 still shows as Talk with
     * id bundle-2.
     */
    private fun seedWithThreeBundles(): Path {
        val seed = JsonParser.parseString(Files.readString(Path.of("stubs/backend/seed.json"))).asJsonObject
        val bundles = seed.getAsJsonArray("bundles")
        bundles.add(bundles[1].deepCopy().asJsonObject.apply { addProperty("id", "bundle-3"); addProperty("name", "SMS") })
        return Files.createTempFile("seed", ".json").also { Files.writeString(it, seed.toString()) }
    }

    @After
    fun tearDown() = session.stop()

    @Test
    fun theBundlesPageListsTheBundlesAndACardOpensItsDetail() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.dashboard_shop_button_action_bar)!!.performClick()
        val shop = Robolectric.buildActivity(MainShopActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        val link = shop.findViewById<View>(R.id.to_inner_page_bundles)!!
        // The link becomes visible only after the bundles arrive, so the test polls rather than
        // asserting at once.
        session.waitFor { link.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, link.visibility)
        link.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shop.getString(R.string.shop_bundles), shop.findViewById<TextView>(R.id.shop_see_more_title)!!.text.toString())
        val grid = shop.findViewById<RecyclerView>(R.id.shop_see_more_list)!!
        // The grid's adapter fills asynchronously; the wait ends once all three seeded bundles are
        // in it.
        session.waitFor { grid.adapter!!.itemCount == 3 }
        // Measuring the grid and laying it out at 720 by 1200 pixels makes it bind its children,
        // so childCount and getChildAt reach the three cards.
        grid.measure(0, 0)
        grid.layout(0, 0, 720, 1200)
        val titles = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.view_holder_bundle_title)!!.text.toString() }
        assertEquals(listOf("1GB", "Talk", "SMS"), titles)
        grid.getChildAt(1).performClick()
        // Advancing the main looper's clock by two seconds lets any delayed posts run before the
        // latest dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val detail = ShadowDialog.getLatestDialog() as ShopDetailDialog
        assertEquals(listOf("bundle-2", "100 minutes"), listOf(detail.reward.id, detail.binding.subtitleText.text.toString()))
        shop.findViewById<View>(R.id.shop_see_more_back)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After back, the list is gone from the activity's view hierarchy, so findViewById returns
        // null.
        assertEquals(null, shop.findViewById<View>(R.id.shop_see_more_list))
        // Back on the overview, the codes' and gifts' links show again.
        assertEquals(View.VISIBLE, shop.findViewById<View>(R.id.to_inner_page_codes)!!.visibility)
        assertEquals(View.VISIBLE, shop.findViewById<View>(R.id.to_inner_page_physical_gifts)!!.visibility)
    }
}
