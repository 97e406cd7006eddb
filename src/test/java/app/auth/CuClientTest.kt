/*
 * Robolectric tests of the CU API client, wired through the app's provider factories and answered
 * by a MockWebServer. setUp saves a CU session and a DXL session, then builds the client with a
 * TokenAuthenticator that reaches the api lazily. The tests check renewal and retry on 401, logout
 * when renewal is refused, and the session kept when renewal has no network. They also check that
 * error envelopes and HTTP errors surface as typed exceptions.
 */
package app.auth

import modules.ProviderModule
import app.di.providers2.CUApiBusinessLogicInterceptorFactory
import app.di.providers2.CUOkHttpClientFactory
import app.di.providers2.CURetrofitBuilderFactory
import app.di.providers2.CUServiceFactory
import app.di.providers2.SessionManagerFactory
import app.analytics.TealiumManager
import appmodule.AppModule
import gr.ixvoza.cu.data.DXL.AuthSessionDXL
import gr.ixvoza.cu.network.model.messages.dxl.auth.AuthDXLResponse
import gr.ixvoza.cu.network.model.messages.dxl.auth.AuthType
import app.network.ApiException
import app.push.PushSetup
import app.remote.api.CuApi
import app.repository.TokenManager
import app.storage.AppPreferences
import app.storage.DxlTokenStorage
import org.robolectric.RuntimeEnvironment
import uh.EmptyDataException
import app.session.BaseUrls
import dagger.internal.DoubleCheck
import errors.ResponseErrorChecker
import gr.ixvoza.cu.network.interceptors.AuthInterceptor
import gr.ixvoza.cu.network.interceptors.HttpLoggingInterceptor
import gr.ixvoza.cu.network.interceptors.JavaUtilLogger
import gr.ixvoza.cu.network.model.messages.AuthenticationResponse
import java.util.logging.Level
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import network.ApiErrorInfo
import network.NetworkException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.lang.reflect.Proxy
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The CU client as the providers build it, against a local server. */
@RunWith(RobolectricTestRunner::class)
class CuClientTest {
    /**
     * Answers requests with the enqueued responses in order and records each request for
     * takeRequest.
     */
    private val server = MockWebServer()
    private val session = TokenManager(AppPreferences(RuntimeEnvironment.getApplication()))
    private val dxl = AuthSessionDXL(DxlTokenStorage(RuntimeEnvironment.getApplication()))
    /**
     * Does nothing on any call, so the session manager can be built without analytics.
     */
    private val tealium = object : TealiumManager {
        override fun setPrimaryVisitorId(primaryAssetId: String?) {}
        override fun trackEvent(event: String?, data: Map<String, Any>?) {}
        override fun trackView(screenTitle: String?) {}
        override fun addRemoteCommand(remoteCommand: remotecommand.BaseRemoteCommand?) {}
    }
    /**
     * Passed to every TokenAuthenticator here, and built over the same session and dxl objects the
     * tests check.
     */
    private val logout = SessionManagerFactory(AppModule(), Provider { session }, Provider { dxl }, Provider { tealium }).get() as PushSetup
    private lateinit var api: CuApi

    @Before
    fun setUp() {
        server.start()
        // The local server's root URL, set before the client is built and cleared in tearDown.
        System.setProperty(BaseUrls.PROPERTY, server.url("/").toString())
        // Access token old and refresh token r1. The first request must carry Bearer old, and a
        // renewal must send r1.
        session.saveAuthentication(AuthenticationResponse("old", "r1", "bearer", 3600))
        dxl.saveAuthResponse(AuthDXLResponse("a1", null, null, "r1", null, "Bearer", null, null), AuthType.NETWORK)
        // Breaks the cycle between client and api. The authenticator sits in the client that the
        // api is built on, so it reads the api through DoubleCheck.lazy from this slot.
        val apiRef = arrayOfNulls<CuApi>(1)
        val module = ProviderModule()
        val authenticator = TokenAuthenticator(DoubleCheck.lazy(Provider { apiRef[0]!! }), session, logout)
        // Built through the app's own client factory, with ResponseErrorChecker behind the
        // business-logic interceptor and the authenticator above. The last interceptor only passes
        // each request on.
        val client = CUOkHttpClientFactory(module, Provider { null }, Provider { okhttp3.logging.HttpLoggingInterceptor() },
            Provider { AuthInterceptor(session) },
            CUApiBusinessLogicInterceptorFactory(module, Provider { ResponseErrorChecker() }) as Provider<*> as Provider<gr.ixvoza.cu.network.interceptors.CUApiBusinessLogicInterceptor>,
            Provider { authenticator }, Provider { HttpLoggingInterceptor(JavaUtilLogger(Level.OFF)) },
            Provider { Interceptor { it.proceed(it.request()) } })
        val builder = CURetrofitBuilderFactory(module, Provider { client.get() as okhttp3.OkHttpClient },
            Provider { RxJava2CallAdapterFactory.create() }, Provider { GsonConverterFactory.create() })
        api = CUServiceFactory(module, Provider { builder.get() as Retrofit.Builder }).get() as CuApi
        // Filled before any test call, since a 401 makes the lazy lookup read this slot.
        apiRef[0] = api
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(BaseUrls.PROPERTY)
    }

    /**
     * Queues one answer with the given status and body. The api's calls consume the queued answers
     * in order.
     */
    private fun answer(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun unauthorizedRenewsTheTokenOnceAndRetries() {
        // Three queued answers: the refused call, the renewal with access token new and refresh
        // token r2, then the retried call with an empty data list.
        answer(401, "{}")
        answer(200, """{"access_token":"new","refresh_token":"r2","token_type":"bearer","expires_in":3600}""")
        answer(200, """{"success":true,"data":[],"message":null}""")
        runBlocking { api.getResources() }
        // The saved token type bearer goes out as Bearer.
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"))
        val renewal = server.takeRequest()
        assertEquals("/api/authenticate", renewal.path)
        assertTrue(renewal.body.readUtf8().contains("token=r1&grant_type=refresh_token"))
        assertEquals("Bearer new", server.takeRequest().getHeader("Authorization"))
        // A successful renewal leaves the DXL session logged in.
        assertTrue(dxl.isLoggedIn())
    }

    @Test
    fun failedRenewalLogsOut() {
        // The 401 and a refused renewal, with no third answer queued.
        answer(401, "Unauthorized")
        answer(400, """{"error":"invalid_grant"}""")
        try {
            runBlocking { api.getUserDetails() }
            fail()
        } catch (e: ApiErrorInfo) {
            assertTrue(e.isUnauthorized())
        }
        // Only the original call and the renewal reached the server, so the call was not retried.
        assertEquals(2, server.requestCount)
        assertTrue(!session.isLoggedIn() && dxl.isLoggedOut())
        // A renewal that can't reach the server keeps the session.
        session.saveAuthentication(AuthenticationResponse("old", "r1", "bearer", 3600))
        // A CuApi whose every suspend call fails at once with UnknownHostException. The last
        // argument of a suspending call is its continuation; it is resumed with the failure, and
        // COROUTINE_SUSPENDED tells the caller to wait for that.
        val offline = Proxy.newProxyInstance(CuApi::class.java.classLoader, arrayOf(CuApi::class.java)) { _, _, args ->
            (args.last() as Continuation<Any?>).resumeWith(Result.failure(UnknownHostException())); COROUTINE_SUSPENDED } as CuApi
        val unauthorized = Response.Builder().request(Request.Builder().url(server.url("/api/user/details")).build())
            .protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()
        // Returning null tells OkHttp to give up on the 401. The session saved just above must
        // survive it.
        assertNull(TokenAuthenticator(DoubleCheck.lazy(Provider { offline }), session, logout).authenticate(null, unauthorized))
        assertTrue(session.isLoggedIn())
    }

    @Test
    fun serverErrorsReachTheCallerTyped() {
        // Three answers for three calls: an envelope with success false, a bare 503, and success
        // true with null data.
        answer(200, """{"success":false,"data":null,"message":"No lives left"}""")
        answer(503, "")
        answer(200, """{"success":true,"data":null}""")
        try {
            runBlocking { api.getUserDetails() }
            fail()
        } catch (e: ApiException) {
            assertEquals("No lives left", e.errorMessage)
        }
        try {
            runBlocking { api.getResources() }
            fail()
        } catch (e: NetworkException) {
            assertEquals(503, e.code)
        }
        // Success true with null data fails with EmptyDataException rather than returning null.
        assertTrue(runCatching { runBlocking { api.getAvatars() } }.exceptionOrNull() is EmptyDataException)
    }
}
