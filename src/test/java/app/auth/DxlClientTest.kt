/*
 * Builds the DXL API the way the dependency providers do, from logging, authorization interceptor,
 * authenticator, Retrofit builder and service factories, and points it at a MockWebServer through
 * the BaseUrls system property. A session saved in setUp supplies the starting access and refresh
 * tokens. The authenticator calls back into the same API to renew them, so the API reference is
 * filled in only after the service is built. Each test enqueues canned responses in the order the
 * client will consume them, then reads the recorded requests back in that order. Together the
 * tests cover renewal on 401, logout on a failed renewal, typed errors, and what the session keeps
 * after a login.
 */
package app.auth

import app.di.providers2.DXLAuthorizationInterceptorFactory
import app.di.providers2.DXLOkHttpClientFactory
import app.di.providers2.DXLRetrofitBuilderFactory
import app.di.providers2.DXLServiceFactory
import app.di.providers2.SwitchingProvider
import app.storage.DxlTokenStorage
import org.robolectric.RuntimeEnvironment
import app.push.PushSetup
import app.remote.api.DxlApi
import app.requesttype.RequestTypeProviderImpl
import app.session.BaseUrls
import dagger.internal.DoubleCheck
import dxl.DXLModule
import errors.NotCuUserException
import errors.ServerException
import errors.ValidationException
import gr.ixvoza.cu.data.DXL.AuthSessionDXL
import gr.ixvoza.cu.network.interceptors.HttpLoggingInterceptor
import gr.ixvoza.cu.network.interceptors.JavaUtilLogger
import gr.ixvoza.cu.network.model.messages.dxl.auth.AuthDXLResponse
import gr.ixvoza.cu.network.model.messages.dxl.auth.AuthType
import gr.ixvoza.cu.network.model.messages.dxl.auth.UserAsset
import gr.ixvoza.cu.network.model.messages.dxl.auth.UserInfo
import java.util.logging.Level
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The DXL client as the providers build it, against a local server. */
@RunWith(RobolectricTestRunner::class)
class DxlClientTest {
    /**
     * Serves enqueued responses first in, first out, and records every request for takeRequest in
     * arrival order.
     */
    private val server = MockWebServer()
    /**
     * Backed by the application's storage, so the tokens saved in setUp are what the authorization
     * interceptor and authenticator read.
     */
    private val session = AuthSessionDXL(DxlTokenStorage(RuntimeEnvironment.getApplication()))
    /**
     * Incremented by the PushSetup callback handed to the authenticator; failedRenewalLogsOut
     * expects it to reach exactly one.
     */
    private var logouts = 0
    private lateinit var api: DxlApi

    @Before
    fun setUp() {
        // The server must be started before server.url can report its port, and the property is
        // set before any factory runs so the service targets it.
        server.start()
        System.setProperty(BaseUrls.PROPERTY, server.url("/").toString())
        // Seeds access token a1 and refresh token r1 with the OTP login type; the first test
        // expects "Bearer a1" on its first call and refresh_token=r1 in the renewal body.
        session.saveAuthResponse(AuthDXLResponse("a1", null, "3600", "r1", null, "Bearer", null, null), AuthType.OTP)
        // The authenticator needs the API to renew tokens, yet the API is built from a client that
        // already holds the authenticator; this one-slot array breaks the cycle.
        val apiRef = arrayOfNulls<DxlApi>(1)
        val module = DXLModule()
        val rules = Provider<requesttype.RequestTypeProvider> { RequestTypeProviderImpl() }
        // DoubleCheck.lazy calls the provider only on first use, which comes during a renewal
        // after apiRef[0] is set at the end of setUp; any earlier use would fail on the !! with a
        // NullPointerException.
        val authenticator = DxlAuthenticator(session, PushSetup { logouts++ }, DoubleCheck.lazy(Provider { apiRef[0]!! }), rules.get())
        // The logging interceptor is built with Level.OFF, and the last provider returns an
        // interceptor that passes each request on unchanged.
        val client = DXLOkHttpClientFactory(module, Provider { okhttp3.logging.HttpLoggingInterceptor() },
            provider(DXLAuthorizationInterceptorFactory(module, Provider { session }, rules)),
            provider(SwitchingProvider(module, rules, 0)), Provider { authenticator },
            Provider { HttpLoggingInterceptor(JavaUtilLogger(Level.OFF)) }, Provider { Interceptor { it.proceed(it.request()) } })
        val builder = DXLRetrofitBuilderFactory(module, provider<OkHttpClient>(client),
            Provider { RxJava2CallAdapterFactory.create() }, Provider { GsonConverterFactory.create() })
        // The factory returns an untyped object, hence the cast.
        api = DXLServiceFactory(module, provider<Retrofit.Builder>(builder)).get() as DxlApi
        // Must stay after the API is built; from here on a renewal goes through this same API and
        // so to the same server.
        apiRef[0] = api
    }

    /**
     * Wraps a factory typed as Provider<*>; the cast happens only in get(), so a factory of the
     * wrong type shows up as a ClassCastException when the client is built, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> provider(p: Provider<*>) = Provider { p.get() as T }

    @After
    fun tearDown() {
        // Clearing the property keeps later tests from inheriting this server's address.
        server.shutdown()
        System.clearProperty(BaseUrls.PROPERTY)
    }

    /**
     * Each call queues one JSON response; tests queue them in the exact order the client sends
     * requests.
     */
    private fun answer(code: Int, body: String) =
        server.enqueue(MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body))

    @Test
    fun unauthorizedRenewsTheTokenWithTheLoginsGrant() {
        // Three responses for one API call: the 401, the renewal answer with a2 and r2, then the
        // body for the retried request.
        answer(401, "{}")
        answer(200, """{"access_token":"a2","refresh_token":"r2","token_type":"Bearer"}""")
        answer(200, """{"bucket":[]}""")
        runBlocking { api.getUsageBalance("line") }
        val first = server.takeRequest()
        assertEquals("Bearer a1", first.getHeader("Authorization"))
        // The first request carries the seeded token and the GR country header added by the
        // client's interceptors.
        assertEquals("GR", first.getHeader("vf-country-code"))
        val renewal = server.takeRequest()
        assertEquals("/oauth2/token", renewal.path)
        // The renewal goes out without the expired bearer token and sends the refresh grant as
        // form fields.
        assertNull(renewal.getHeader("Authorization"))
        assertEquals("grant_type=refresh_token&refresh_token=r1", renewal.body.readUtf8())
        // The retry carries the renewed token a2.
        assertEquals("Bearer a2", server.takeRequest().getHeader("Authorization"))
        // Renewal keeps the login type the session was saved with.
        assertEquals("OTP", session.getAuthType())
    }

    @Test
    fun failedRenewalLogsOut() {
        answer(401, "{}")
        // The renewal itself fails with 400, so there is no retry; the caller gets a
        // ValidationException and the logout callback runs once.
        answer(400, """{"code":"invalid_grant"}""")
        val e = runCatching { runBlocking { api.getUsageBalance("line") } }.exceptionOrNull()
        assertTrue(e is ValidationException)
        assertEquals(1, logouts)
    }

    @Test
    fun errorsReachTheCallerTyped() {
        // A 400 on the OTP request is parsed into the exception's errorResponse, keeping the
        // server's code.
        answer(400, """{"code":"1029","message":"Invalid PIN"}""")
        // A 403 is not a 401, so no renewal is attempted and the status reaches the caller as
        // NotCuUserException.
        answer(403, "{}")
        val otp = runCatching { runBlocking { api.requestOtp("scope", "code", "+306900000000") } }.exceptionOrNull()
        assertEquals("1029", (otp as ServerException).errorResponse?.code)
        val balance = runCatching { runBlocking { api.getUsageBalance("line") } }.exceptionOrNull()
        assertEquals(403, (balance as NotCuUserException).code)
    }

    @Test
    fun sessionKeepsTheLineOfTheLoginUntilCleared() {
        // A single line asset whose hashed id h1 is what getUserAsset must return.
        val line = UserAsset(null, null, null, null, "h1", "6900000000", null, null, null)
        // Replaces the seeded session with a network login whose user info holds that one asset.
        session.saveAuthResponse(AuthDXLResponse("a3", null, "3600", "r3", null, "Bearer",
            UserInfo(null, null, null, null, null, listOf(line)), null), AuthType.NETWORK)
        assertEquals("h1", session.getUserAsset()?.hashedId)
        assertTrue(session.isNetworkLoggedIn())
        // After clear, the session reports logged out, builds no Authorization header and returns
        // no asset.
        session.clear()
        assertTrue(session.isLoggedOut() && session.getAuthorizationHeader() == null && session.getUserAsset() == null)
    }
}
