/*
 * Builds the public network-grant API as the providers do, with ErrorResponseInterceptor in its
 * client, and runs it against a MockWebServer. Two queued error statuses are consumed by two calls
 * in order. The 403 must reach the caller as NotCuUserException and the 503 as ConnectionException
 * carrying the status. The recorded first request also shows that the client adds the GR country
 * header.
 */
package app.auth

import app.di.providers2.MspLoginServiceFactory
import app.di.providers2.PublicOkHttpClientFactory
import app.di.providers2.PublicRetrofitBuilderFactory
import app.remote.api.DxlNetworkGrantApi
import app.session.BaseUrls
import appmodule.PublicModule
import errors.ConnectionException
import errors.NotCuUserException
import gr.ixvoza.cu.network.interceptors.ErrorResponseInterceptor
import gr.ixvoza.cu.network.interceptors.HttpLoggingInterceptor
import gr.ixvoza.cu.network.interceptors.JavaUtilLogger
import java.util.logging.Level
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The public (network-grant) client as the providers build it, against a local server. */
@RunWith(RobolectricTestRunner::class)
class PublicClientTest {
    /**
     * Answers queued responses first in, first out; the test queues exactly what its two calls
     * consume.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        // Undoes the property set inside the test, so later tests don't see this server's address.
        server.shutdown()
        System.clearProperty(BaseUrls.PROPERTY)
    }

    @Test
    fun networkGrantErrorsReachTheCallerTyped() {
        // Set before the factories run so the service targets the local server.
        System.setProperty(BaseUrls.PROPERTY, server.url("/").toString())
        val module = PublicModule()
        // The client includes ErrorResponseInterceptor; the assertions below expect error statuses
        // to come back as typed exceptions.
        val client = PublicOkHttpClientFactory(module, Provider { okhttp3.logging.HttpLoggingInterceptor() },
            Provider { ErrorResponseInterceptor() }, Provider { HttpLoggingInterceptor(JavaUtilLogger(Level.INFO)) },
            Provider { Interceptor { it.proceed(it.request()) } })
        // Each provider casts its factory's untyped result when it is asked for it.
        val builder = PublicRetrofitBuilderFactory(module, Provider { client.get() as OkHttpClient },
            Provider { RxJava2CallAdapterFactory.create() }, Provider { GsonConverterFactory.create() })
        val api = MspLoginServiceFactory(module, Provider { builder.get() as Retrofit.Builder }).get() as DxlNetworkGrantApi
        // The 403 answers the first call and the 503 the second, in the order they were queued.
        server.enqueue(MockResponse().setResponseCode(403))
        server.enqueue(MockResponse().setResponseCode(503))
        val notCu = runCatching { runBlocking { api.requestNetworkToken("dxl-p", "urn", "scope") } }.exceptionOrNull()
        assertTrue(notCu is NotCuUserException)
        // takeRequest returns the first recorded request, the one answered with 403.
        assertEquals("GR", server.takeRequest().getHeader("vf-country-code"))
        val down = runCatching { runBlocking { api.requestNetworkToken("dxl-p", "urn", "scope") } }.exceptionOrNull()
        // The status code is kept on the exception.
        assertEquals(503, (down as ConnectionException).code)
    }
}
