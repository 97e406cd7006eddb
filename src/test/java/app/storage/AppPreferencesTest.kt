/*
 * Checks that the preference stores keep their values across instances. Values are written through
 * AppPreferences and DxlTokenStorage, each used through one of its store interfaces. They are then
 * read back from new instances through differently named properties. This shows the setters and
 * getters share stored entries rather than fields of one object. The second test covers the
 * defaults and flags that a fresh AppPreferences reports.
 */
package app.storage

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.preferences.ConsentSettings
import app.preferences.NumericStore
import app.preferences.SessionStore
import app.preferences.UserProfileStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.ThemeMode

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun valuesSavedThroughOneStoreAreReadBackAfterARestart() {
        val session: SessionStore = AppPreferences(app)
        session.setDeviceId("access")
        session.setPushToken("Bearer")
        val consent: ConsentSettings = AppPreferences(app)
        consent.setPolicyVersion("SEASONABLE_MODE_CHRISTMAS")
        consent.setConsentId("BAF1")
        (AppPreferences(app) as NumericStore).batchId = 42L
        val dxl: UserProfileStore = DxlTokenStorage(app)
        dxl.setVisitorId("dxl-access")

        // A new instance stands for the app after a restart: it holds no values of its own, so
        // every match comes from stored preferences.
        val restarted = AppPreferences(app)
        assertEquals("access", restarted.accessToken)
        assertEquals("Bearer", restarted.tokenType)
        assertEquals(ThemeMode.CHRISTMAS_MODE, restarted.consentState)
        assertEquals(42L, restarted.dailyBonusTimeUntilEligible)
        assertEquals("BAF1", restarted.appId)
        // After persist, a new instance reads bringAFriendCode as null.
        restarted.persist()
        assertNull(AppPreferences(app).bringAFriendCode)
        assertEquals("dxl-access", DxlTokenStorage(app).accessToken)
        // customerId is never set in this test, so "NETWORK" is the value DxlTokenStorage reports
        // when nothing has been written.
        assertEquals("NETWORK", DxlTokenStorage(app).customerId)
    }

    @Test
    fun markerFileFlagsAndDefaults() {
        val prefs = AppPreferences(app)
        assertTrue(prefs.isPaused)
        assertFalse(prefs.isEnabled)
        prefs.setEnabled(true)
        assertTrue(AppPreferences(app).isGoToShop)
        prefs.setConsentPending(true)
        // The flag is set and then cleared, so the check shows that the last write is the one a
        // new instance reads.
        prefs.setConsentPending(false)
        assertFalse(AppPreferences(app).isDisplayAnimation)
        assertEquals("", prefs.value)
        prefs.saveAcceptedVersion("4.9.0")
        assertEquals("4.9.0", AppPreferences(app).termsAcceptedVersion)
    }
}
