/*
 * Runs GeolocationService under Robolectric with fake location and geofencing clients, after
 * seeding two GeolocationsEntity rows into the app's database and granting fine location. The fake
 * location client answers every call with a fixed position, and the fake geofencing client
 * captures the request and PendingIntent handed to addGeofences. Because the service completes
 * asynchronously, the test polls the main looper until a request arrives. It then checks the order
 * of the geofence ids and that the intent targets GeofenceBroadcastReceiver.
 */
package gr.ixvoza.cu.cu_vr.service

import android.Manifest
import android.app.PendingIntent
import android.location.Location
import android.os.Looper
import app.entity.GeolocationsEntity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.tasks.Tasks
import gr.ixvoza.cu.cu_vr.application.CUARApplication
import gr.ixvoza.cu.cu_vr.receivers.GeofenceBroadcastReceiver
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** After a login the service registers the stored partner locations, nearest first, as entry geofences for the receiver. */
@RunWith(RobolectricTestRunner::class)
class GeolocationServiceTest {
    /**
     * Builds a java.lang.reflect.Proxy that routes every method call to answer with the method
     * name and its arguments, or an empty array when there are none; as Proxy requires, type must
     * be an interface.
     */
    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args -> answer(m.name, args ?: emptyArray()) })

    @Test
    fun theNearestPartnersBecomeEntryGeofences() {
        val app = RuntimeEnvironment.getApplication() as CUARApplication
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // runBlocking makes the inserts finish on the IO dispatcher before the service starts and
        // queries them.
        runBlocking(Dispatchers.IO) {
            app.appComponent.databaseProvider.get().geolocationsDao().insertAll(listOf(
                GeolocationsEntity("2", "Far Shop", null, null, null, 40.64, 22.94, 100f, "P2"),
                GeolocationsEntity("1", "Cafe Lux", null, null, null, 37.98, 23.72, 100f, "P1")))
        }
        // This position is about 0.01 degrees from P1 (37.98, 23.72) and several degrees from P2
        // (40.64, 22.94), so nearest-first order is P1 then P2, even though P2 was inserted first.
        val here = Location("test").apply { latitude = 37.97; longitude = 23.73 }
        var request: GeofencingRequest? = null
        var target: PendingIntent? = null
        val service = Robolectric.buildService(GeolocationService::class.java).create().get()
        // Whatever method the service calls, it gets a completed task holding here.
        service.locationClient = fake(FusedLocationProviderClient::class.java) { _, _ -> Tasks.forResult(here) }
        service.geofencingClient = fake(GeofencingClient::class.java) { name, args ->
            if (name == "addGeofences") { request = args[0] as GeofencingRequest; target = args[1] as PendingIntent }
            // Every geofencing call, addGeofences included, gets a completed task with a null
            // result.
            Tasks.forResult(null)
        }
        // The test calls onStartCommand directly, with a null intent and start id 1, instead of
        // going through startService.
        service.onStartCommand(null, 0, 1)
        // Polls for up to 10 seconds; idling lets the service's main-thread callbacks run, and
        // sleeping gives background work such as the database query time to finish.
        val end = System.currentTimeMillis() + 10_000
        while (request == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("P1", "P2"), request!!.geofences.map { it.requestId })
        assertEquals(GeofenceBroadcastReceiver::class.java.name, shadowOf(target).savedIntent.component!!.className)
    }
}
