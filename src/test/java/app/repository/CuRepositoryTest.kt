/*
 * Runs CuRepository and FenraLixManagerImpl over Retrofit APIs that point at a fresh
 * BackendStandIn. JUnit builds a new instance for each test, so each test gets its own backend
 * state. setUp starts the backend and publishes its address as a system property, then asks the
 * service factories for their APIs and builds both clients on one database. Most tests first log
 * in through the DXL client and then authenticate the repository with its client id. Later calls
 * are checked against the server data, including how claims and purchases change what comes back.
 */
package app.repository

import app.di.providers2.CUServiceFactory
import app.di.providers2.DXLServiceFactory
import app.di.providers2.MspLoginServiceFactory
import app.mapper.LeaderboardMapper
import app.mapper.MapCache
import app.remote.api.CuApi
import app.remote.api.DxlApi
import app.remote.api.DxlNetworkGrantApi
import app.session.BaseUrls
import app.storage.AppPreferences
import app.storage.DxlTokenStorage
import appmodule.PublicModule
import backend.BackendStandIn
import com.google.gson.GsonBuilder
import dxl.DXLModule
import fenralix.FenraLixManagerImpl
import gr.ixvoza.cu.data.DXL.AuthSessionDXL
import gr.ixvoza.cu.network.interceptors.AuthInterceptor
import gr.ixvoza.cu.network.model.messages.rewards.ClaimRewardRequest
import gr.ixvoza.cu.network.utils.DateConverter
import gr.ixvoza.cu.storage.DatabaseCU
import java.util.Base64
import java.util.Date
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import modules.ProviderModule
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The repositories over the Retrofit APIs, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CuRepositoryTest {
    private val standIn = BackendStandIn()
    private val app = RuntimeEnvironment.getApplication()
    private val session = TokenManager(AppPreferences(app))
    private lateinit var repository: CuRepository
    private lateinit var dxl: FenraLixManagerImpl

    /**
     * Every API shares one client setup: an OkHttp client with the given interceptors, an RxJava2
     * call adapter, and Gson with DateConverter for Date fields. Only the CU API gets
     * AuthInterceptor, which attaches the session.
     */
    private fun builder(vararg interceptors: Interceptor) = Retrofit.Builder()
        .client(OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(Date::class.java, DateConverter()).create()))

    @Before
    fun setUp() {
        // The property is set before any factory is asked for its API, and tearDown clears it so
        // the next test does not start with an old address.
        System.setProperty(BaseUrls.PROPERTY, standIn.start())
        val cuApi = CUServiceFactory(ProviderModule(), Provider { builder(AuthInterceptor(session)) }).get() as CuApi
        val dxlApi = DXLServiceFactory(DXLModule(), Provider { builder() }).get() as DxlApi
        val mspApi = MspLoginServiceFactory(PublicModule(), Provider { builder() }).get() as DxlNetworkGrantApi
        val database = DatabaseCU.create(app)
        repository = CuRepository(session, cuApi, database, MapCache(AppPreferences(app)), LeaderboardMapper())
        dxl = FenraLixManagerImpl(mspApi, AuthSessionDXL(DxlTokenStorage(app)), dxlApi, database)
    }

    @After
    fun tearDown() {
        standIn.stop()
        System.clearProperty(BaseUrls.PROPERTY)
    }

    /**
     * loginDxl must run first, because authenticate needs dxl.clientId and the !! throws if the
     * DXL login has not filled it.
     */
    private fun loginCu() = runBlocking {
        dxl.loginDxl()
        repository.authenticate(dxl.clientId!!, "dxl", "SECRET_PLACEHOLDER", "KEY_PLACEHOLDER", "")
    }

    @Test
    fun networkLoginThenRepositoryCallsReturnTheServerData() = runBlocking(Dispatchers.IO) {
        loginCu()
        assertTrue(session.isSessionActive())
        assertEquals(500, repository.loadUserDetails()!!.crystals)
        assertEquals("Welcome", repository.getBonusCodes("4.9.0").single().title)
        assertEquals(2, repository.getNearbyGifts(37.98, 23.72).size)
        repository.loadCuAroundPartners()
        assertEquals("P1", repository.observeRewards().blockingGet().single().code)
        assertEquals("true", repository.getSettings()!!["is_leaderboard_feature_on"])
        assertEquals(3, repository.getLeaderboard(1, 1).users.size)
        assertEquals(4, repository.getMapLevels().mapLevels.size)
        // The balance is divided by 100 here, so 12.5 means a raw balance of 1250.
        assertEquals(12.5, dxl.getUserBalance()!! / 100, 0.0)
        assertEquals(2, dxl.getBundles()!!.bundlesList!!.size)
    }

    @Test
    fun claimsAndPurchasesChangeWhatLaterCallsReturn() = runBlocking(Dispatchers.IO) {
        loginCu()
        assertEquals(20, repository.getDailyBonusRewards(1).crystalsReward)
        assertEquals(100, repository.getMapGift(2).value)
        // The daily bonus of 20 and the map gift of 100 are added to the 500 starting crystals:
        // 500 + 20 + 100 = 620.
        assertEquals(620, repository.loadUserDetails()!!.crystals)
        assertTrue(repository.claimPhysicalReward(ClaimRewardRequest(21))!!.success)
        // The physical reward costs crystals: 620 drops to 520, a cost of 100.
        assertEquals(520, repository.loadUserDetails()!!.crystals)
        assertEquals("Cinema ticket", repository.getUserPhysicalGiftData()!!.physicalGifts!!.single().title)
        dxl.claim("add", "bundle-1")
        // The first test reads a raw balance of 1250 from a fresh backend, so claiming bundle-1
        // lowers it to 950, a drop of 300.
        assertEquals(950.0, dxl.getUserBalance()!!, 0.0)
        assertEquals(false, repository.getDailyBonus()!!.isDailyBonusEligible)
    }

    @Test
    fun wrongCredentialsAndCodesAreRefused() = runBlocking(Dispatchers.IO) {
        assertEquals(400, (runCatching { dxl.login("player1", "wrong") }.exceptionOrNull() as HttpException).code())
        // No login has run in this test, so the CU call carries no session and is rejected with
        // 401.
        assertEquals(401, (runCatching { repository.loadUserDetails() }.exceptionOrNull() as HttpException).code())
        dxl.requestOtp("+306900000001")
        // The pin is the phone number and the code joined by a colon, Base64 URL-encoded without
        // padding.
        val pin = { code: String -> Base64.getUrlEncoder().withoutPadding().encodeToString("+306900000001:$code".toByteArray()) }
        val refused = runCatching { dxl.sendOtp(pin("000000")) }.exceptionOrNull() as HttpException
        // The refusal is told apart by the error code in the response body, not by the HTTP
        // status.
        assertTrue(refused.response()!!.errorBody()!!.string().contains("1029"))
        assertEquals("hashed-0001", dxl.sendOtp(pin("123456")).userInfo!!.userAssets!!.single().hashedId)
    }
}
