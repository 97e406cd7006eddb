/*
 * Before each test, starts BackendStandIn, points BaseUrls.PROPERTY at it, and logs in through the
 * app's manager and remote API. It then launches GameActivity with GameActivityParams in the
 * intent. The test plays the game's side: it posts the game's events on the default EventBus and
 * reads what the activity sent to UnityPlayer through sentTo, which polls UnityPlayer.lastMessage.
 * Outcomes are checked both in those messages and in the backend's user record through user().
 * tearDown takes the activity through pause, stop and destroy before stopping the backend and
 * clearing the property.
 */
package gr.ixvoza.cu.cu_vr.ui.game

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import app.session.BaseUrls
import backend.BackendStandIn
import com.google.gson.JsonParser
import com.unity3d.player.UnityPlayer
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.application.CUARApplication
import gr.ixvoza.cu.cu_vr.ui.main.DashboardActivity
import gr.ixvoza.cu.cu_vr.unity.messages.BackPressedEvent
import gr.ixvoza.cu.cu_vr.unity.messages.GameCuAroundFinishedEvent
import gr.ixvoza.cu.cu_vr.unity.messages.GameCuAroundStartEvent
import gr.ixvoza.cu.cu_vr.unity.messages.GameFinishedEvent
import gr.ixvoza.cu.cu_vr.unity.messages.GameStartedEvent
import gr.ixvoza.cu.cu_vr.unity.messages.GoToShopEvent
import gr.ixvoza.cu.cu_vr.unity.messages.PlayAgainEvent
import gr.ixvoza.cu.cu_vr.unity.messages.StartClickedEvent
import gr.ixvoza.cu.cu_vr.unity.messages.StartClickedFromMapEvent
import gr.ixvoza.cu.cu_vr.unity.model.GameActivityParams
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowProcess

/** The game screen against the backend stand-in; the test plays the game's part on the bus. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CUARApplication::class)
class GameActivityTest {
    private val standIn = BackendStandIn()
    private lateinit var app: CUARApplication
    /**
     * Kept so that tearDown can end the activity's lifecycle; it stays null if a test never calls
     * start.
     */
    private var controller: ActivityController<GameActivity>? = null
    /**
     * The first test shows that the app graph hands out this same default bus, so events posted
     * here reach the activity.
     */
    private val bus = EventBus.getDefault()

    @Before
    fun setUp() {
        System.setProperty(BaseUrls.PROPERTY, standIn.start())
        // UnityPlayer.sent is class-level state shared across tests, so it is cleared to keep
        // earlier messages out of sentTo.
        UnityPlayer.sent.clear()
        app = RuntimeEnvironment.getApplication() as CUARApplication
        // Login and user details complete on IO before any activity starts, so GameActivity finds
        // a logged-in user.
        runBlocking(Dispatchers.IO) {
            val dxl = app.appComponent.fenraLixManagerProvider.get()
            dxl.loginDxl()
            // Uses the clientId that loginDxl set; the !! makes setup fail if it is null.
            app.appComponent.remoteApi().authenticate(dxl.clientId!!, "dxl", "SECRET_PLACEHOLDER", "KEY_PLACEHOLDER", "")
            app.appComponent.remoteApi().loadUserDetails()
        }
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        standIn.stop()
        System.clearProperty(BaseUrls.PROPERTY)
    }

    private fun start(params: GameActivityParams): GameActivity {
        // The activity reads its params from the "game.params.bundle.key" extra.
        val intent = Intent(app, GameActivity::class.java).putExtra("game.params.bundle.key", params)
        return Robolectric.buildActivity(GameActivity::class.java, intent).also { controller = it }.setup().get()
    }

    /** Runs the main looper until the game has been sent the method; returns its argument. */
    private fun sentTo(method: String): String {
        // Up to 200 rounds of 25 ms, about five seconds, idling the main looper each round;
        // returns the first argument found, otherwise throws.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            UnityPlayer.lastMessage(method)?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("nothing sent to $method")
    }

    private fun user() = standIn.user()

    /**
     * Builds the result JSON the game reports: a session id, a 30-second duration and one planet
     * state, id 1, carrying value.
     */
    private fun finished(sessionId: String, value: Int) =
        """{"sessionId":"$sessionId","duration":30,"planetStates":[{"id":1,"value":$value}]}"""

    @Test
    fun levelIsStartedFinishedRewardedAndPlayedAgain() {
        start(GameActivityParams(null, null))
        sentTo("LoadMap")
        // Choosing level 2 from the map makes the activity send LoadGame; its gameDto holds the
        // levelId and a sessionId that later events must echo.
        bus.post(StartClickedFromMapEvent(2))
        val game = JsonParser.parseString(sentTo("LoadGame")).asJsonObject.getAsJsonObject("gameDto")
        assertEquals(2, game.get("levelId").asInt)
        val sessionId = game.get("sessionId").asString
        bus.post(GameStartedEvent(sessionId))
        assertEquals(2, JsonParser.parseString(sentTo("StartCompleted")).asJsonObject.get("remainingLives").asInt)
        bus.post(GameFinishedEvent(finished(sessionId, 40)))
        sentTo("EnableGameOverButtons")
        // The malformed-result test shows the user starting at 500 crystals, so this finish adds
        // 40.
        assertEquals(540, user().get("crystals").asInt)
        assertEquals(190, user().getAsJsonObject("userXps").get("xpPoints").asInt)
        // Clearing the messages means the checks below only see what follows PlayAgain.
        UnityPlayer.sent.clear()
        // Lets two seconds of delayed main-thread work from the finish run before PlayAgain is
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        bus.post(PlayAgainEvent(2))
        // ResetGame, with an empty argument, is already sent when post returns, before any idling;
        // LoadGame follows later.
        assertEquals("", UnityPlayer.lastMessage("ResetGame"))
        sentTo("LoadGame")
    }

    @Test
    fun malformedResultSendsNoRequest() {
        start(GameActivityParams(null, null))
        sentTo("LoadMap")
        // A result that cannot be parsed.
        bus.post(GameFinishedEvent("{not json"))
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep and the second idle give any background request time to run, so the absent
        // message and the unchanged 500 crystals mean something.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(UnityPlayer.lastMessage("EnableGameOverButtons"))
        assertEquals(500, user().get("crystals").asInt)
    }

    @Test
    fun cuAroundGameAtAnEligibleLocationReturnsItsGift() {
        // Eligibility is checked at the same coordinates later passed to the game.
        val eligibility = runBlocking(Dispatchers.IO) { app.appComponent.remoteApi().checkEligibility(37.9838, 23.7275).data }
        val activity = start(GameActivityParams(eligibility, GameActivityParams.Location(37.9838, 23.7275)))
        val load = JsonParser.parseString(sentTo("LoadGame")).asJsonObject
        // For this kind of start, LoadGame carries gameId at top level instead of a gameDto.
        assertEquals("2", load.get("gameId").asString)
        bus.post(StartClickedEvent("s"))
        assertTrue(app.appComponent.getPrivacyFlags().isDisplayAnimation)
        bus.post(GameCuAroundStartEvent("s"))
        assertEquals(3, JsonParser.parseString(sentTo("StartCompleted")).asJsonObject.get("remainingLives").asInt)
        bus.post(GameCuAroundFinishedEvent(
            """{"sessionId":"s","duration":20,"cuAroundComplete":{"partnerId":1,"cuAroundWorldCode":"W1","missionCompleted":true}}"""))
        val result = JsonParser.parseString(sentTo("CUAroundGameCompleted")).asJsonObject
        assertTrue(result.getAsJsonObject("data").get("cuAroundGift").isJsonObject)
        assertEquals(7463, shadowOf(activity).resultCode)
        // The completed mission leaves the user with no remaining CU Around partners.
        assertEquals(0, user().getAsJsonArray("remainingCuAroundPartners").size())
    }

    @Test
    fun backFromTheMapLeavesFromAGameAsksAndShopSetsTheDashboardFlag() {
        val activity = start(GameActivityParams(null, null))
        // BackPressedEvent(false) opens a confirmation dialog instead of finishing the activity.
        bus.post(BackPressedEvent(false))
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertFalse(activity.isFinishing)
        // GoToShopEvent sets the isGoToShop flag, starts DashboardActivity, finishes the activity
        // and kills the process, which ShadowProcess records instead of ending the JVM.
        bus.post(GoToShopEvent())
        assertTrue(app.appComponent.getFeatureFlagStore().isGoToShop)
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
    }
}
