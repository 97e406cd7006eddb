/*
 * Checks what TealiumTracker hands to the Tealium client. Screen views and events become
 * dispatched maps. A visitor id, once set, is attached to later views and also saved in the
 * "tealium" shared preferences. The Adobe remote command is registered only after the client
 * initializes. It then forwards actions and states to MobileCore and drops an action that has no
 * event name.
 */
package app.tealium

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import org.robolectric.RuntimeEnvironment
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Provider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tealium.dispatch.TealiumClient

/** Screen views, events, the visitor id and the Adobe remote command, as the tracker hands them to Tealium. */
@RunWith(RobolectricTestRunner::class)
class TealiumTrackerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("tealium", Context.MODE_PRIVATE)
    private val client = TealiumClient()
    /**
     * The editor provider returns a new editor of the same "tealium" preferences each time, so
     * whatever the tracker saves can be read back through prefs.
     */
    private val tracker = TealiumTracker_Factory(Provider { client }, Provider { app },
        Provider<SharedPreferences.Editor> { prefs.edit() }).get() as TealiumTracker

    @Test
    fun viewsEventsAndVisitorIdReachTealium() {
        tracker.setPrimaryVisitorId("channel-7")
        tracker.trackScreen("Dashboard")
        tracker.trackEvent("daily_bonus", mapOf("reward" to "1GB"))
        tracker.trackView("")
        // The first three dispatches are the screen view, the event and the view with an empty
        // title, in the order they were called.
        val (view, event, untitled) = client.dispatched
        assertEquals("CU Big Bang", view["page_channel"])
        assertEquals("Dashboard", view["screen_title"])
        assertEquals("view", view["tealium_event_type"])
        // The visitor id was set before trackScreen, so the view carries it, and it is also saved
        // under visitor_id_asset_primary.
        assertEquals("channel-7", view["visitor_id_asset_active"])
        assertEquals("channel-7", prefs.getString("visitor_id_asset_primary", null))
        assertEquals("1GB", event["reward"])
        assertNull(untitled["tealium_event"])
    }

    @Test
    fun adobeCommandWaitsForTealiumThenForwardsActionsAndStates() {
        // The tracker adds the command itself.
        assertTrue(client.remoteCommands.isEmpty())
        // The remote command is added only after initialize runs, which is why the list was empty
        // just before.
        client.initialize()
        client.invokeRemoteCommand("adobe-analytics", JSONObject()
            .put("command", "trackAction").put("event_name", "share").put("context_data", JSONObject().put("n", 2)))
        client.invokeRemoteCommand("adobe-analytics", JSONObject().put("command", "trackState").put("page_name", "Shop"))
        // This trackAction has no event_name, and it is missing from tracked, so it was dropped.
        // The context value 2 reaches MobileCore as the string "2".
        client.invokeRemoteCommand("adobe-analytics", JSONObject().put("command", "trackAction"))
        assertEquals(listOf("action:share", "state:Shop"), MobileCore.tracked)
        assertEquals(mapOf("n" to "2"), MobileCore.contextData[0])
    }
}
