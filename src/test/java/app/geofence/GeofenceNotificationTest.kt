/*
 * Feeds the same partner location three times into GeofenceNotificationAction for a
 * GeofenceBroadcastReceiver whose preferences hold the last notification time. The first entry
 * posts a notification naming the partner and disposes the receiver's pending lookup. A second
 * entry inside the reset window posts nothing. Moving the stored time back by more than
 * NOTIFICATION_RESET_INTERVAL reopens the window, so the third entry posts again.
 */
package app.geofence

import android.app.Notification
import android.app.NotificationManager
import app.entity.GeolocationsEntity
import app.storage.AppPreferences
import gr.ixvoza.cu.cu_vr.receivers.GeofenceBroadcastReceiver
import io.reactivex.disposables.Disposables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Entering a partner's area: one notification per reset window, then the receiver's lookup is disposed. */
@RunWith(RobolectricTestRunner::class)
class GeofenceNotificationTest {
    @Test
    fun entryNotifiesOncePerWindow() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(app)
        // Preferences and disposable are set directly; starting from an empty disposable lets the
        // test see the action dispose it.
        val receiver = GeofenceBroadcastReceiver().apply { preferences = prefs; disposable = Disposables.empty() }
        // The partner whose name the notification text must contain.
        val partner = GeolocationsEntity("1", "Cafe Lux", null, null, null, 37.9, 23.7, 100f, "P1")
        val action = GeofenceNotificationAction(app, receiver)
        action.accept(partner)
        assertTrue(receiver.disposable!!.isDisposed)
        // Still inside the window, so the count stays at one.
        action.accept(partner)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        assertTrue(posted[0].extras.getString(Notification.EXTRA_TEXT)!!.contains("Cafe Lux"))
        // One millisecond past the reset interval, so the window counts as elapsed.
        prefs.setNotificationMillis(System.currentTimeMillis() - GeofenceBroadcastReceiver.NOTIFICATION_RESET_INTERVAL - 1)
        action.accept(partner)
        assertEquals(2, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }
}
