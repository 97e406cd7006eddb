/*
 * Checks that the Application Robolectric creates, cast to CUARApplication, has built its object
 * graph and initialised Fresco. It also checks that a BaseActivity's snackbar follows
 * connectivity. The nested Screen gives BaseActivity a snackbar to show. The test then fires every
 * registered ConnectivityManager callback, first lost and then available, idling the main looper
 * after each so that posted UI work runs before the assertion.
 */
package gr.ixvoza.cu.cu_vr.application

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.base.BaseActivity
import app.repository.CuRepository
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.material.snackbar.Snackbar
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** The Application from the manifest builds the graph and sets up image loading; a screen's offline snackbar follows the network. */
@RunWith(RobolectricTestRunner::class)
class CUARApplicationTest {
    /**
     * A minimal BaseActivity subclass; it must assign snackbar in onCreate because the test reads
     * it back through screen.snackbar after each network change.
     */
    class Screen : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            snackbar = Snackbar.make(findViewById<View>(android.R.id.content)!!, "", Snackbar.LENGTH_LONG)
        }

        override fun getScreenName() = "Screen"
    }

    @Test
    fun theAppBuildsItsGraphAndScreensShowTheOfflineSnackbarWhileTheNetworkIsLost() {
        val app = RuntimeEnvironment.getApplication() as CUARApplication
        assertTrue(app.appGraph.remoteApi() is CuRepository)
        assertSame(EventBus.getDefault(), app.appGraph.eventBus())
        assertTrue(Fresco.hasBeenInitialized())
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        // The callbacks are read only after the screen is set up, so the list includes any
        // registered while the activity was being created.
        val callbacks = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).networkCallbacks
        callbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        // Without idling, work that the callbacks posted to the main looper would not have run yet
        // and isShownOrQueued would reflect the old state.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.snackbar!!.isShownOrQueued)
        callbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.snackbar!!.isShownOrQueued)
    }
}
