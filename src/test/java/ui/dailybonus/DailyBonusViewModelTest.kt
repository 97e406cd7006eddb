/*
 * Runs DailyBonusViewModel over StandInRepository's repository and monitor to check claiming a day
 * and the countdown that follows. The tealium object records only event names, so the test can
 * check the analytics event a claim sends. The same AppPreferences instance fills both preference
 * parameters, so the test can read back the batchId written on claim.
 */
package ui.dailybonus

import app.StandInRepository
import app.analytics.TealiumManager
import app.dispatch.DispatcherProviderImpl
import app.storage.AppPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DailyBonusViewModelTest {
    private val standIn = StandInRepository()
    private val events = mutableListOf<String>()
    private val tealium = object : TealiumManager {
        override fun setPrimaryVisitorId(primaryAssetId: String?) {}
        override fun trackEvent(event: String, data: Map<String, Any>?) { events += event }
        override fun trackView(screenTitle: String?) {}
        override fun addRemoteCommand(remoteCommand: remotecommand.BaseRemoteCommand?) {}
    }
    private val preferences = AppPreferences(standIn.app)
    private val viewModel = DailyBonusViewModel(standIn.repository, standIn.monitor, DispatcherProviderImpl(Dispatchers.Main, Dispatchers.IO, GlobalScope),
        tealium, preferences, preferences, FirebaseAnalytics.getInstance(standIn.app))

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun anUnlockedDayIsClaimedOnceThenTheCountdownRunsUntilTheNextTime() {
        viewModel.fetchDailyBonuses()
        // awaitMain runs the main looper until the condition holds; the first fetch is expected to
        // give statuses 1 and 2 for the two days.
        standIn.awaitMain { viewModel.isEligible.value == true }
        assertEquals(listOf(1, 2), viewModel.dailyBonusItems.value!!.map { it.status })
        // Claiming day one is expected to yield 20 crystals and exactly one dailybonus_day1 event.
        viewModel.claimDailyBonus(viewModel.dailyBonusItems.value!![0])
        standIn.awaitMain { viewModel.dailyBonusRewards.value != null }
        assertEquals(20, viewModel.dailyBonusRewards.value!!.crystalsReward)
        assertEquals(listOf("dailybonus_day1"), events)
        // Builds the next local midnight: tomorrow's date with hour, minute, second and
        // millisecond zeroed. For example, a claim at 15:30 expects batchId to hold 00:00:00.000
        // of the following day.
        val midnight = Calendar.getInstance().apply { add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        assertEquals(midnight.timeInMillis, preferences.batchId)

        // A second fetch after the claim must report not eligible, set day one's status to 0 and
        // fill errorText with the countdown.
        viewModel.fetchDailyBonuses()
        standIn.awaitMain { viewModel.dailyBonusNotEligible.value == true && viewModel.errorText.value != null }
        assertEquals(0, viewModel.dailyBonusItems.value!![0].status)
        // The countdown text must be hh:mm:ss with an hour from 20 to 24, or exactly "1d 0h".
        assertTrue(viewModel.errorText.value!!.matches(Regex("2[0-4]:[0-5]\\d:[0-5]\\d|1d 0h")))
    }
}
