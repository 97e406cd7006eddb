/*
 * Wires GamePresenter to real API clients, a real database and AppPreferences, all pointed at the
 * backend that BackendStandIn starts. Before each test it logs in through the DXL flow and then
 * the CU repository. A RecordingView captures what the presenter hands to the screen, and until
 * pumps the main looper while asynchronous results arrive. The tests cover map data merged with
 * stored options, the level-load message in VR mode, a map gift that can be claimed only once, and
 * an offline load that only shows a dialog.
 */
package app.game

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Looper
import app.di.providers2.CUServiceFactory
import app.di.providers2.DXLServiceFactory
import app.di.providers2.MspLoginServiceFactory
import app.mapper.LeaderboardMapper
import app.mapper.MapCache
import app.remote.api.CuApi
import app.remote.api.DxlApi
import app.remote.api.DxlNetworkGrantApi
import app.repository.CuRepository
import app.repository.TokenManager
import app.session.BaseUrls
import app.storage.AppPreferences
import app.storage.DxlTokenStorage
import appmodule.PublicModule
import backend.BackendStandIn
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import connectivity.ConnectivityMonitor
import dxl.DXLModule
import fenralix.FenraLixManagerImpl
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.unity.model.ClaimMapGiftDto
import gr.ixvoza.cu.cu_vr.unity.model.MapDto
import gr.ixvoza.cu.data.DXL.AuthSessionDXL
import gr.ixvoza.cu.network.interceptors.AuthInterceptor
import gr.ixvoza.cu.network.utils.DateConverter
import gr.ixvoza.cu.storage.DatabaseCU
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import modules.ProviderModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The game presenter and its map and gift continuations against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GamePresenterTest {
    /**
     * start returns the base URL the clients use, and user exposes the server-side user record for
     * checks such as the crystal balance.
     */
    private val standIn = BackendStandIn()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(app)
    private val view = RecordingView()
    private lateinit var presenter: GamePresenter

    /**
     * Shared setup for all three services; the DateConverter adapter lets Gson read the server's
     * Date fields.
     */
    private fun builder(client: OkHttpClient) = Retrofit.Builder().client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(Date::class.java, DateConverter()).create()))

    @Before
    fun setUp() {
        // Set before the service factories run so they target the local backend.
        System.setProperty(BaseUrls.PROPERTY, standIn.start())
        val session = TokenManager(prefs)
        // Only the CU client carries AuthInterceptor over this TokenManager, the same session the
        // repository is given; the DXL and network-grant clients are plain.
        val cuApi = CUServiceFactory(ProviderModule(), Provider { builder(OkHttpClient.Builder().addInterceptor(AuthInterceptor(session)).build()) }).get() as CuApi
        val dxlApi = DXLServiceFactory(DXLModule(), Provider { builder(OkHttpClient()) }).get() as DxlApi
        val mspApi = MspLoginServiceFactory(PublicModule(), Provider { builder(OkHttpClient()) }).get() as DxlNetworkGrantApi
        val database = DatabaseCU.create(app)
        val repository = CuRepository(session, cuApi, database, MapCache(prefs), LeaderboardMapper())
        val dxl = FenraLixManagerImpl(mspApi, AuthSessionDXL(DxlTokenStorage(app)), dxlApi, database)
        // Order matters: loginDxl must produce a clientId, or the !! fails, before authenticate
        // uses it, and user details load only after authentication.
        runBlocking(Dispatchers.IO) {
            dxl.loginDxl()
            repository.authenticate(dxl.clientId!!, "dxl", "SECRET_PLACEHOLDER", "KEY_PLACEHOLDER", "")
            repository.loadUserDetails()
        }
        val monitor = ConnectivityMonitor(app.getSystemService(ConnectivityManager::class.java), NetworkRequest.Builder().build())
        // The same AppPreferences object fills three parameters, so an option set on prefs is what
        // the presenter reads.
        presenter = GamePresenter(cuApi, prefs, prefs, prefs, monitor, repository, GameScope(repository, prefs))
        // Set after construction; the presenter's callbacks go to this view and its subscriptions
        // to this container.
        presenter.view = view
        presenter.disposables = CompositeDisposable()
    }

    @After
    fun tearDown() {
        standIn.stop()
        System.clearProperty(BaseUrls.PROPERTY)
    }

    /** Runs the main looper until the condition holds. */
    private fun until(condition: () -> Boolean) {
        // Up to 200 rounds with a 25 ms sleep, about five seconds; each round runs pending
        // main-looper work, where results are delivered, before testing the condition.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun mapCarriesTheServerLevelsAndTheStoredOptions() {
        // With music and VR switched off, the map reports music off and augmented reality on.
        prefs.setMusicEnabled(false)
        prefs.setVrEnabled(false)
        // Runs the continuation in the presenter's own scope; its callback hands the map to
        // view.showMap.
        presenter.scope.coroutineScope.launch { FetchMapDataContinuation(this, presenter.scope, MapResultCallback(presenter))() }
        until { view.map != null }
        // The backend serves four map levels.
        assertEquals(4, view.map!!.mapLevels.size)
        assertFalse(view.map!!.gameOptions.music)
        assertTrue(view.map!!.gameOptions.isAugmentedReality)
    }

    @Test
    fun levelLoadSendsTheServerGameInVrMode() {
        // With no stored options in this test, applyMode sets the view to "vr" and the level
        // message says augmented reality is off.
        presenter.applyMode()
        presenter.loadGame(2)
        until { view.loadGame != null }
        assertEquals("vr", view.gameMode)
        val message = JsonParser.parseString(view.loadGame).asJsonObject
        // The level id passed to loadGame comes back in the gameDto.
        assertEquals(2, message.getAsJsonObject("gameDto").get("levelId").asInt)
        assertFalse(message.getAsJsonObject("gameOptions").get("isAugmentedReality").asBoolean)
    }

    @Test
    fun mapGiftIsClaimedOnceThenRefused() {
        // Each call launches a fresh claim of gift 2 in the presenter's scope.
        val claim = { presenter.scope.coroutineScope.launch { ClaimMapGiftContinuation(presenter.scope, 2, ClaimGiftCallback(presenter))() } }
        claim()
        until { view.claim != null }
        // The first claim succeeds, and afterwards the backend user's crystals stand at 600.
        assertEquals(ClaimMapGiftDto(true, null, 2, 0, 100), view.claim)
        assertEquals(600, standIn.user().get("crystals").asInt)
        // Cleared so the next wait ends only on the second claim's result.
        view.claim = null
        claim()
        until { view.claim != null }
        // A second claim of the same gift is refused.
        assertEquals(false, view.claim!!.success)
    }

    @Test
    fun offlineLoadShowsTheNetworkDialogAndSendsNothing() {
        // With no active network, the connectivity monitor reports offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Checked without waiting, since the dialog is shown during loadGame itself.
        presenter.loadGame(2)
        assertEquals(listOf(R.string.exception_msg_network), view.dialogs)
        assertNull(view.loadGame)
    }

    /** What the screen would pass on to the game. */
    class RecordingView : GameView {
        var map: MapDto? = null
        var loadGame: String? = null
        var claim: ClaimMapGiftDto? = null
        var gameMode: String? = null
        /**
         * Message resource ids in the order shown; the button resource is not kept.
         */
        val dialogs = mutableListOf<Int>()

        override fun showDialog(messageRes: Int, buttonRes: Int) { dialogs.add(messageRes) }
        override fun onGameFinished() {}
        override fun showLoadError(message: String?) {}
        override fun sendLoadGameMessage(message: String?) { loadGame = message }
        /**
         * Resolves through the application, so the presenter gets the packaged strings.
         */
        override fun getLocalizedString(resId: Int): String = RuntimeEnvironment.getApplication().getString(resId)
        override fun setInteractive(interactive: Boolean) {}
        override fun setMode(mode: String?) { gameMode = mode }
        override fun showError(message: String?) {}
        override fun setLoading(loading: Boolean) {}
        override fun showIntro() {}
        override fun showGameResult(result: String?) {}
        override fun showGiftDialog() {}
        override fun showClaimResult(result: ClaimMapGiftDto?) { claim = result }
        override fun showMap(map: MapDto?) { this.map = map }
        override fun sendUserData(user: String?) {}
        override fun showGameInfo(info: String?) {}
        override fun showSnackbar(indefinite: Boolean, message: Int) {}
        override fun dismissSnackbar() {}
        override fun redirectToSplash() {}
    }
}
