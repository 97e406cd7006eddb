package gr.ixvoza.cu.cu_vr.ui.dailyBonus

import android.os.Looper
import android.view.View
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.ui.LoggedIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.dailybonus.DailyBonusFragment

@RunWith(RobolectricTestRunner::class)
class DailyBonusActivityTest {
    private val app = LoggedIn()

    @After
    fun tearDown() = app.stop()

    /** Lets the screen's animations run (the clock moves on) until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun open() = Robolectric.buildActivity(DailyBonusActivity::class.java).setup()
        .get().run { this to (supportFragmentManager.findFragmentById(R.id.fragment_container) as DailyBonusFragment).binding }

    @Test
    fun anUnlockedDayIsClaimedFromTheScreenThenShownClaimedWithTheCountdown() {
        val (activity, binding) = open()
        waitFor { binding.dailyRewardsList.childCount == 2 }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as DailyBonusFragment
        binding.dailyRewardsList.getChildAt(0).performClick()
        waitFor { fragment.viewModel.dailyBonusRewards.value != null }
        // The reward card follows the list's next frame.
        binding.dailyRewardsList.viewTreeObserver.dispatchOnPreDraw()
        waitFor { binding.dailyRewardsPriceValue.text.toString() == "20" }
        assertEquals(7464, shadowOf(activity).resultCode)
        assertEquals(20, shadowOf(activity).resultIntent.getIntExtra("RESULT_CODE_CRYSTALS", 0))
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)

        val (second, again) = open()
        waitFor { again.dailyRewardsList.childCount == 2 && again.eligibilityDailyBonusTimer.text.isNotEmpty() }
        assertEquals(0.4f, again.dailyRewardsList.getChildAt(0).alpha)
        assertEquals(View.VISIBLE, again.containerEligibilityTimer.visibility)
        // A server's refusal message takes the list's place.
        (second.supportFragmentManager.findFragmentById(R.id.fragment_container) as DailyBonusFragment).viewModel.serverErrorMessage.value = "Come back tomorrow"
        assertEquals("Come back tomorrow", again.noDailyBonusContainerSubtitle.text.toString())
        assertEquals(View.GONE, again.dailyRewardsList.visibility)
        again.dailyRewardsCancelBtn.performClick()
        waitFor { second.isFinishing }
        assertTrue(second.isFinishing)
    }
}
