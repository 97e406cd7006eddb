/*
 * Writes a temporary seed that copies stubs/backend/seed.json and adds one active giftsHistory
 * entry, then starts CodesActivity on that backend. The first test checks that the entry appears
 * in the Active tab and that the Expired tab shows its empty message. The tab fragments are found
 * by the tags "f0" and "f1", and each is looked up only after awaitMain sees its view. The second
 * test stops the backend before opening the screen and checks that the loading layout hides after
 * the failed load.
 */
package gr.ixvoza.cu.cu_vr.ui.codes

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.StandInRepository
import backend.BackendStandIn
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import gr.ixvoza.cu.cu_vr.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The code history with one active CU Around code on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CodesTest {
    /**
     * The seed is written when the field is initialised, before the backend reads it;
     * expirationDate is in epoch seconds, so now/1000 + 86400 is 24 hours ahead and keeps the code
     * active.
     */
    private val standIn = StandInRepository(BackendStandIn(File.createTempFile("seed", ".json").apply {
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        seed.getAsJsonArray("giftsHistory").add(JsonObject().apply {
            addProperty("code", "CODE-1"); addProperty("image", ""); addProperty("title", "Partner gift")
            addProperty("isActive", true); addProperty("missionCode", "M1")
            addProperty("expirationDate", System.currentTimeMillis() / 1000 + 86400)
        })
        writeText(seed.toString())
    }.toPath()))

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun activeAndExpiredCodesEachInTheirTab() {
        val codes = Robolectric.buildActivity(CodesActivity::class.java).setup().get()
        standIn.awaitMain { codes.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        assertEquals("Active", codes.binding.tabLayout.getTabAt(0)!!.text)
        assertEquals("Expired", codes.binding.tabLayout.getTabAt(1)!!.text)
        val active = codes.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        // Waits until exactly one row, the added code, is bound in the Active tab's list.
        standIn.awaitMain { active.findViewById<RecyclerView>(R.id.rv_inactive_codes)!!.childCount == 1 }
        assertEquals("CODE-1", active.findViewById<TextView>(R.id.code_number)!!.text.toString())

        // The second tab's fragment view is awaited after selection before it is looked up by tag.
        codes.binding.tabLayout.getTabAt(1)!!.select()
        standIn.awaitMain { codes.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        val expired = codes.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<TextView>(R.id.codes_not_found_text)!!
        assertEquals(View.VISIBLE, expired.visibility)
        assertEquals(codes.getString(R.string.inactive_codes_not_found), expired.text.toString())
    }

    @Test
    fun aFailedLoadEndsTheSpinner() {
        // Stops the inner backend so the screen's request fails, while the wrapper stays in place
        // for tearDown's stop.
        standIn.standIn.stop()
        val codes = Robolectric.buildActivity(CodesActivity::class.java).setup().get()
        standIn.awaitMain { !codes.binding.loadingLayout.isVisible }
        assertFalse(codes.binding.loadingLayout.isVisible)
    }
}
