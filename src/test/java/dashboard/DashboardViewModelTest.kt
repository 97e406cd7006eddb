/*
 * Checks DashboardViewModel after a real login against a BackendStandIn. loggedInViewModel starts
 * the backend, builds the three APIs and logs in through the DXL client and the repository. It
 * also fetches the bonus codes and initializes the global AppRater before building the view model.
 * The tests run view-model loads in viewModelScope and poll the main looper with awaitMain until
 * each LiveData fills. One test turns the rating flag on before the login, and another drops the
 * network afterwards.
 */
package dashboard

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.lifecycle.viewModelScope
import app.analytics.TealiumManager
import app.di.providers2.CUServiceFactory
import app.di.providers2.DXLServiceFactory
import app.di.providers2.MspLoginServiceFactory
import app.dispatch.DispatcherProviderImpl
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
import apprater.AppRater
import backend.BackendStandIn
import com.google.gson.GsonBuilder
import connectivity.ConnectivityMonitor
import dxl.DXLModule
import fenralix.FenraLixManagerImpl
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.data.DXL.AuthSessionDXL
import gr.ixvoza.cu.network.interceptors.AuthInterceptor
import gr.ixvoza.cu.network.utils.DateConverter
import gr.ixvoza.cu.storage.DatabaseCU
import java.util.Date
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import modules.ProviderModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The dashboard's view model after a login against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest {
    private val standIn = BackendStandIn()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        standIn.stop()
        System.clearProperty(BaseUrls.PROPERTY)
    }

    private fun loggedInViewModel(): Pair<DashboardViewModel, CuRepository> {
        // The address property is set here, not in a @Before, so a test can store preferences
        // first. tearDown clears it again.
        System.setProperty(BaseUrls.PROPERTY, standIn.start())
        val prefs = AppPreferences(app)
        val session = TokenManager(prefs)
        val builder = { client: OkHttpClient ->
            Retrofit.Builder().client(client).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(Date::class.java, DateConverter()).create()))
        }
        // Only the CU client gets AuthInterceptor; the DXL and login clients use plain OkHttp
        // clients.
        val cuApi = CUServiceFactory(ProviderModule(), Provider { builder(OkHttpClient.Builder().addInterceptor(AuthInterceptor(session)).build()) }).get() as CuApi
        val dxlApi = DXLServiceFactory(DXLModule(), Provider { builder(OkHttpClient()) }).get() as DxlApi
        val mspApi = MspLoginServiceFactory(PublicModule(), Provider { builder(OkHttpClient()) }).get() as DxlNetworkGrantApi
        val database = DatabaseCU.create(app)
        val repository = CuRepository(session, cuApi, database, MapCache(prefs), LeaderboardMapper())
        val dxl = FenraLixManagerImpl(mspApi, AuthSessionDXL(DxlTokenStorage(app)), dxlApi, database)
        // These calls run in a fixed order: the DXL login provides clientId, authenticate then
        // opens the CU session, and the bonus codes are fetched with that session.
        runBlocking(Dispatchers.IO) {
            dxl.loginDxl()
            repository.authenticate(dxl.clientId!!, "dxl", "SECRET_PLACEHOLDER", "KEY_PLACEHOLDER", "")
            repository.getBonusCodes("4.9.0")
        }
        // AppRater is initialized after the login and after any preference a test stored
        // beforehand, so the rating test can read its state through AppRater.instance.
        AppRater.initialize(app)
        // A tracker that does nothing, so the view model can be built without Tealium.
        val tealium = object : TealiumManager {
            override fun setPrimaryVisitorId(primaryAssetId: String?) {}
            override fun trackEvent(event: String?, data: MutableMap<String, out Any>?) {}
            override fun trackView(screenTitle: String?) {}
            override fun addRemoteCommand(remoteCommand: remotecommand.BaseRemoteCommand?) {}
        }
        val monitor = ConnectivityMonitor(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager, NetworkRequest.Builder().build())
        val dispatchers = DispatcherProviderImpl(Dispatchers.Main, Dispatchers.IO, MainScope())
        // The same AppPreferences is passed for each of the five preference parameters. The
        // repository is returned as well, for tests that call it directly.
        return DashboardViewModel(prefs, prefs, prefs, prefs, prefs, dxl, tealium, dispatchers, repository, monitor) to repository
    }

    /**
     * Tries up to 200 times, idling the main looper and sleeping 20 ms between tries, about 4
     * seconds in all. It returns the first non-null value and otherwise throws an AssertionError.
     */
    private fun <T> awaitMain(value: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    @Test
    fun userDetailsAndNewsFromTheStandInReachTheScreenData() {
        val (vm, _) = loggedInViewModel()
        vm.viewModelScope.launch { vm.loadUserDetails() }
        assertEquals("500", awaitMain { vm.crystalsText.value })
        // The level progress and countdown data are already set by the time the crystals text
        // arrives, so they are read without waiting.
        assertEquals(DashboardViewModel.LevelProgress(150, "Level 2", 300), vm.levelProgress.value)
        assertEquals(DashboardViewModel.CountdownTimerVisibleData(false, null, 3), vm.countdownVisibleData.value)

        vm.viewModelScope.launch { vm.loadNews() }
        // loadNews fills userProfileData with the same "Welcome" item that the repository test
        // gets from getBonusCodes.
        assertEquals("Welcome", awaitMain { vm.userProfileData.value }.title)
    }

    @Test
    fun theServersRatingFlagTurnsTheRatingPromptOn() {
        // As PreLoginCallsUseCase stores the server's in_app_rating "true".
        AppPreferences(app).setTrackingEnabled(true)
        // The flag must be stored before loggedInViewModel, because that is where
        // AppRater.initialize runs and picks it up.
        loggedInViewModel()
        assertTrue(AppRater.instance!!.ratingData.isEnabled)
    }

    @Test
    fun offlineTheDashboardAsksForTheNetwork() {
        val (vm, _) = loggedInViewModel()
        // The network is dropped only after the view model exists, so isConnected reads false and
        // the snackbar asks for the network.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertFalse(vm.isConnected())
        assertEquals(DashboardViewModel.DisplaySnackbarData(true, R.string.exception_msg_network), awaitMain { vm.snackbarData.value })
    }
}
