/*
 * Checks that ConnectivityMonitor registers its network callback once and posts lost and available
 * events on the default EventBus. The test class subscribes itself and records every event it
 * receives. The monitor's callback is called directly, after the shadow ConnectivityManager's
 * active network has been set to match. isConnected and isOnline are then checked together with
 * the order of the recorded events.
 */
package connectivity

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.di.providers.ConnectivityManagerFactory
import factory.RetrofitFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import scope.AppScope

@RunWith(RobolectricTestRunner::class)
class ConnectivityMonitorTest {
    private val events = mutableListOf<Any>()

    /**
     * These subscriber methods make the test instance itself the EventBus subscriber; registering
     * this in the test switches them on.
     */
    @Subscribe
    fun onLost(event: ConnectivityMonitor.ConnectionLost) { events += event }

    @Subscribe
    fun onAvailable(event: ConnectivityMonitor.ConnectionAvailable) { events += event }

    @Test
    fun losingAndRegainingTheNetworkPostsEventsOnTheBus() {
        val app: Application = RuntimeEnvironment.getApplication()
        val monitor = ConnectivityManagerFactory.createConnectivityManager(AppScope(), app, RetrofitFactory.create())
        val shadow = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val appCallbacks = shadow.networkCallbacks.size
        monitor.startMonitoring()
        monitor.startMonitoring()
        // The app may already have callbacks registered, so the count is taken first: two
        // startMonitoring calls must add exactly one.
        assertEquals(appCallbacks + 1, shadow.networkCallbacks.size)
        EventBus.getDefault().register(this)
        try {
            // The active network is cleared before onLost, so the monitor's own check also sees no
            // network.
            shadow.setActiveNetworkInfo(null)
            monitor.networkCallback.onLost(org.robolectric.shadows.ShadowNetwork.newInstance(1))
            assertFalse(monitor.isConnected)
            shadow.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, true))
            monitor.networkCallback.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1))
            assertTrue(monitor.isOnline)
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // The events are checked after unregistering; they were already recorded while the
        // callbacks ran, in the order lost and then available.
        assertTrue(events[0] is ConnectivityMonitor.ConnectionLost)
        assertTrue(events[1] is ConnectivityMonitor.ConnectionAvailable)
    }
}
