/*
 * Edits a temporary seed so that the user has no remaining CU Around partners and is not eligible
 * until two hours and one minute from now. setUp loads the partners and the user through the app's
 * repository so that EligibilityActivity has data. The test checks the single partner row's
 * countdown and that clicking it starts an activity with CODE "P1". It then builds MapActivity
 * from that intent, waits for the places text, and checks that choosing the first menu entry
 * clears it.
 */
package gr.ixvoza.cu.cu_vr.ui.eligibility

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.StandInRepository
import backend.BackendStandIn
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.application.CUARApplication
import gr.ixvoza.cu.cu_vr.ui.map.MapActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The CU Around partners and a partner's map, with partner P1 played two hours ago. */
@RunWith(RobolectricTestRunner::class)
class PartnersTest {
    private val standIn = StandInRepository(BackendStandIn(File.createTempFile("seed", ".json").apply {
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        seed.getAsJsonObject("user").add("remainingCuAroundPartners", JsonArray())
        // In seconds: 2*3600 + 60 = 7260 s ahead; the extra minute keeps the remaining time above
        // two full hours while the test runs, matching the expected "2 h".
        seed.getAsJsonObject("user").addProperty("cuAroundNotEligibleUntil", System.currentTimeMillis() / 1000 + 2 * 3600 + 60)
        writeText(seed.toString())
    }.toPath()))

    @Before
    fun setUp() {
        // The app's own repository keeps the partners and the user that the dashboard stores.
        val repository = (RuntimeEnvironment.getApplication() as CUARApplication).appGraph.remoteApi()
        // Both loads finish on IO before any activity is built, because the screens read what the
        // repository stored.
        runBlocking(Dispatchers.IO) { repository.loadCuAroundPartners(); repository.loadUserDetails() }
    }

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun thePartnersShowTheirCountdownAndOpenTheirMap() {
        val eligibility = Robolectric.buildActivity(EligibilityActivity::class.java).setup().get()
        val list = eligibility.findViewById<RecyclerView>(R.id.eligibility_partners)!!
        // The single row is the one partner the seed supplies to the list.
        standIn.awaitMain { list.childCount == 1 }
        val countdown = list.getChildAt(0).findViewById<TextView>(R.id.viewHolderEligibilityTextView)!!
        assertEquals(View.VISIBLE, countdown.visibility)
        assertEquals("2 h", countdown.text.toString())

        list.getChildAt(0).performClick()
        val opened = shadowOf(eligibility).nextStartedActivity
        assertEquals("P1", opened.getStringExtra("CODE"))
        // Reuses the captured intent so that MapActivity receives the CODE extra.
        val map = Robolectric.buildActivity(MapActivity::class.java, opened).setup().get()
        val places = map.findViewById<TextView>(R.id.map_places)!!
        standIn.awaitMain { places.text.isNotEmpty() }
        assertTrue(places.text.startsWith("Partner One: Main street 1, Athens"))

        // Choosing the first menu entry empties the places text.
        map.binding.recyclerMenu.getChildAt(0).performClick()
        standIn.awaitMain { places.text.isEmpty() }
        assertEquals("", places.text.toString())
    }
}
