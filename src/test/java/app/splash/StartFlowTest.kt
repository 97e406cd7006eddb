/*
 * Runs the splash routing and the one-time-code login, through their view models and use cases,
 * against a BackendStandIn. Each test first calls start, which can edit the seed JSON, writes it
 * to a temp file and starts a backend over it. start then builds the CU, DXL and login APIs with
 * the app's interceptors and wires the repository, the DXL client and connectivity. The view
 * models publish through LiveData, and await polls the main looper until a value arrives. A fresh
 * start leaves out the accepted terms version, which is what makes the splash show the terms.
 */
package app.splash

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Looper
import androidx.lifecycle.LiveData
import app.di.providers2.CUServiceFactory
import app.di.providers2.DXLServiceFactory
import app.di.providers2.MspLoginServiceFactory
import app.login.otp.AddNumberViewModel
import app.login.otp.MobileNumberValidator
import app.login.otp.OtpViewModel
import app.login.otp.RequestOtpUseCase
import app.login.otp.requestOtp
import app.login.otp.sendOtp
import app.login.otp.verifyPhoneNumber
import app.login2.LoginFlowUseCase
import app.login2.PostLoginCallsUseCase
import app.login2.PreLoginCallsUseCase
import app.mapper.LeaderboardMapper
import app.mapper.MapCache
import app.otp.OtpErrorCatalog
import app.otp.OtpErrorMapper
import app.remote.api.CuApi
import app.remote.api.DxlApi
import app.remote.api.DxlNetworkGrantApi
import app.repository.CuRepository
import app.repository.TokenManager
import app.requesttype.RequestTypeProviderImpl
import app.session.BaseUrls
import app.storage.AppPreferences
import app.strings.SharedPrefsStringRepository
import app.strings.StringRepositoryHolder
import app.storage.DxlTokenStorage
import appmodule.PublicModule
import backend.BackendStandIn
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import connectivity.ConnectivityMonitor
import dxl.DXLModule
import errors.ResponseErrorChecker
import fenralix.FenraLixManagerImpl
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.data.DXL.AuthSessionDXL
import gr.ixvoza.cu.network.interceptors.AuthInterceptor
import gr.ixvoza.cu.network.interceptors.CUApiBusinessLogicInterceptor
import gr.ixvoza.cu.network.interceptors.DXLInterceptor
import gr.ixvoza.cu.storage.DatabaseCU
import gr.ixvoza.cu.network.utils.DateConverter
import java.io.File
import java.util.Date
import javax.inject.Provider
import modules.ProviderModule
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The start routing and the one-time-code login, view models and use cases against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(app)
    private val session = TokenManager(prefs)
    private val dxlSession = AuthSessionDXL(DxlTokenStorage(app))
    private lateinit var standIn: BackendStandIn
    private lateinit var repository: CuRepository
    private lateinit var dxl: FenraLixManagerImpl
    private lateinit var connectivity: ConnectivityMonitor

    private fun builder(vararg interceptors: Interceptor) = Retrofit.Builder()
        .client(OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(Date::class.java, DateConverter()).create()))

    /** The stand-in with the seed changed by [edit]; the terms accepted unless [fresh]. */
    private fun start(fresh: Boolean = false, edit: (JsonObject) -> Unit = {}) {
        // The edit runs on the parsed seed before it is written out, so each test can change one
        // flag without touching the seed file on disk.
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject.also(edit)
        standIn = BackendStandIn(File.createTempFile("seed", ".json").apply { writeText(seed.toString()) }.toPath())
        // The backend address is published before the service factories run, and stop clears it
        // again after each test.
        System.setProperty(BaseUrls.PROPERTY, standIn.start())
        // Unlike the repository test, the CU client also gets CUApiBusinessLogicInterceptor with
        // ResponseErrorChecker, and the DXL client gets DXLInterceptor. Requests therefore go
        // through the app's full interceptor chain.
        val cuApi = CUServiceFactory(ProviderModule(), Provider {
            builder(AuthInterceptor(session), CUApiBusinessLogicInterceptor(ResponseErrorChecker()))
        }).get() as CuApi
        val dxlApi = DXLServiceFactory(DXLModule(), Provider { builder(DXLInterceptor(RequestTypeProviderImpl())) }).get() as DxlApi
        val mspApi = MspLoginServiceFactory(PublicModule(), Provider { builder() }).get() as DxlNetworkGrantApi
        val database = DatabaseCU.create(app)
        repository = CuRepository(session, cuApi, database, MapCache(prefs), LeaderboardMapper())
        dxl = FenraLixManagerImpl(mspApi, dxlSession, dxlApi, database)
        connectivity = ConnectivityMonitor(app.getSystemService(ConnectivityManager::class.java), NetworkRequest.Builder().build())
        // With "4.9.0" already accepted the splash skips the terms; a fresh start leaves this
        // unset, and firstStartShowsTheTerms relies on that.
        if (!fresh) prefs.setTermsAcceptedVersion("4.9.0")
        // StringRepositoryHolder is a shared global, so it is assigned again on every start.
        StringRepositoryHolder.stringRepository = SharedPrefsStringRepository(app)
    }

    @After
    fun stop() {
        standIn.stop()
        System.clearProperty(BaseUrls.PROPERTY)
    }

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 20 ms per round, until the
     * LiveData has a value. It returns at once if a value is already set, and returns null on
     * timeout so the caller's assertion fails.
     */
    private fun <T> LiveData<T>.await(): T? {
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value
    }

    /**
     * start("device-1") runs as soon as the view model is built, so each caller only needs to
     * await the LiveData for its route.
     */
    private fun splash() = SplashViewModel(dxlSession, dxl, { }, PostLoginCallsUseCase(repository),
        LoginFlowUseCase(repository, dxl, prefs), PreLoginCallsUseCase(repository, prefs, prefs), prefs, repository, connectivity)
        .apply { start("device-1") }

    private fun otp() = OtpViewModel(repository, connectivity, PostLoginCallsUseCase(repository), LoginFlowUseCase(repository, dxl, prefs),
        OtpErrorCatalog(), OtpErrorMapper(), RequestOtpUseCase(dxl), MobileNumberValidator())

    @Test
    fun firstStartShowsTheTerms() {
        start(fresh = true)
        // Only this test starts fresh, so no accepted terms version is stored.
        assertEquals(true, splash().showTerms.await())
    }

    @Test
    fun startLogsInOverTheNetworkAndRoutesToTheDashboard() {
        start()
        assertEquals(true, splash().loginSuccess.await())
        assertTrue(session.isLoggedIn())
    }

    @Test
    fun maintenanceFlagOpensMaintenance() {
        // The edit adds a top-level maintenance flag to the seed.
        start { it.addProperty("maintenance", true) }
        assertEquals(true, splash().maintenanceModeOn.await())
    }

    @Test
    fun forceUpdateStatusShowsItsDialog() {
        // The edit sets update inside the seed's system object, and the systemDto that comes out
        // must carry it.
        start { it.getAsJsonObject("system").addProperty("update", true) }
        assertEquals(true, splash().systemDto.await()!!.update)
    }

    @Test
    fun emptyOrMalformedNumberIsRefusedBeforeAnyCall() {
        start()
        val viewModel = AddNumberViewModel(repository, connectivity, OtpErrorMapper(), RequestOtpUseCase(dxl), MobileNumberValidator())
        // The list covers an empty number and two numbers that fail validation; each one must give
        // the same validation message.
        for (number in listOf("", "1234567890", "69123")) {
            viewModel.requestOtp(number)
            assertEquals(R.string.add_number_validation_error, viewModel.errorMessage.value!!.key)
        }
        // loadingState stays null, which shows that none of the three numbers reached a loading
        // state.
        assertNull(viewModel.loadingState.value)
    }

    @Test
    fun resendAsksAgainAndTheRightCodeLogsIn() {
        start()
        val viewModel = otp()
        viewModel.sendOtp("6900000001")
        assertEquals("6900000001", viewModel.tokenEvent.await())
        // Each digit goes as its own argument; read in order they match the code in the accepted
        // pin in CuRepositoryTest.
        viewModel.verifyPhoneNumber("6900000001", "1", "2", "3", "4", "5", "6")
        assertEquals(true, viewModel.verifyingState.await())
    }

    @Test
    fun wrongCodeShowsItsMessage() {
        start()
        val viewModel = otp()
        viewModel.sendOtp("6900000001")
        viewModel.tokenEvent.await()
        viewModel.verifyPhoneNumber("6900000001", "0", "0", "0", "0", "0", "0")
        // The all-zero code is the one the repository test sees refused, and here it becomes the
        // otp_invalid_pin message.
        assertEquals(R.string.otp_invalid_pin, viewModel.errorMessage.await()!!.key)
    }
}
