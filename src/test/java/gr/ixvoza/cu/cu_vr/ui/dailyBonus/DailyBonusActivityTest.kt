/*
 * Logs in through LoggedIn on a seed copied from stubs/backend/seed.json, then opens
 * DailyBonusActivity and works through its DailyBonusFragment's binding. The TestName rule lets
 * setUp change the seed for each test, and any method whose name contains "Refused" gets a user
 * who is not eligible. One test claims the first day and checks the result code, the crystal extra
 * and that the activity finishes. It then reopens the screen and expects the day dimmed with the
 * eligibility timer visible. The other test expects the server's refusal message in place of the
 * list.
 */
package gr.ixvoza.cu.cu_vr.ui.dailyBonus

import android.os.Looper
import android.view.View
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.ui.LoggedIn
import java.time.Duration
import backend.BackendStandIn
import java.nio.file.Files
import java.nio.file.Path
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.dailybonus.DailyBonusFragment

@RunWith(RobolectricTestRunner::class)
class DailyBonusActivityTest {
    @get:Rule
    val name = TestName()
    private lateinit var app: LoggedIn

    /** For "...Refused...", a user who may not claim today although the first day is open. */
    @Before
    fun setUp() {
        var seed = Files.readString(Path.of("stubs/backend/seed.json"))
        // The replace only takes effect if the seed contains exactly this text, including the
        // single space after the colon.
        if (name.methodName.contains("Refused")) seed = seed.replace("\"isDailyBonusEligible\": true", "\"isDailyBonusEligible\": false")
        app = LoggedIn(BackendStandIn(Files.createTempFile("seed", ".json").also { Files.writeString(it, seed) }))
    }

    @After
    fun tearDown() = app.stop()

    /** Lets the screen's animations run (the clock moves on) until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Unlike LoggedIn.waitFor, this moves the looper clock 50 ms forward each round, so
            // delayed and animation callbacks fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Pairs the activity with the binding of the fragment in fragment_container so the tests can
     * destructure both.
     */
    private fun open() = Robolectric.buildActivity(DailyBonusActivity::class.java).setup()
        .get().run { this to (supportFragmentManager.findFragmentById(R.id.fragment_container) as DailyBonusFragment).binding }

    @Test
    fun anUnlockedDayIsClaimedFromTheScreenThenShownClaimedWithTheCountdown() {
        val (activity, binding) = open()
        // Waits until both reward rows are laid out, because the click goes to row 0.
        waitFor { binding.dailyRewardsList.childCount == 2 }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as DailyBonusFragment
        binding.dailyRewardsList.getChildAt(0).performClick()
        waitFor { fragment.viewModel.dailyBonusRewards.value != null }
        // The reward card follows the list's next frame.
        binding.dailyRewardsList.viewTreeObserver.dispatchOnPreDraw()
        // 20 is the claimed day's reward, and the same number comes back as the crystal extra.
        waitFor { binding.dailyRewardsPriceValue.text.toString() == "20" }
        assertEquals(7464, shadowOf(activity).resultCode)
        assertEquals(20, shadowOf(activity).resultIntent.getIntExtra("RESULT_CODE_CRYSTALS", 0))
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)

        // A second launch loads the state after the claim.
        val (second, again) = open()
        waitFor { again.dailyRewardsList.childCount == 2 && again.eligibilityDailyBonusTimer.text.isNotEmpty() }
        // The claimed day's row is drawn at alpha 0.4.
        assertEquals(0.4f, again.dailyRewardsList.getChildAt(0).alpha)
        assertEquals(View.VISIBLE, again.containerEligibilityTimer.visibility)
        again.dailyRewardsCancelBtn.performClick()
        waitFor { second.isFinishing }
        assertTrue(second.isFinishing)
    }

    @Test
    fun aClaimTheServerRefusedShowsItsMessageInTheListsPlace() {
        val (_, binding) = open()
        waitFor { binding.dailyRewardsList.childCount == 2 }
        binding.dailyRewardsList.getChildAt(0).performClick()
        // A refused claim hides the list, and the message shows in its place.
        waitFor { binding.dailyRewardsList.visibility == View.GONE }
        assertEquals("This bonus cannot be claimed now", binding.noDailyBonusContainerSubtitle.text.toString())
    }
}
