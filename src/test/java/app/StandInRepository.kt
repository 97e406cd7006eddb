/*
 * A test helper that starts BackendStandIn, points BaseUrls.PROPERTY at it and builds a
 * CuRepository through the app's service factories. It logs in to DXL and authenticates before the
 * constructor returns. awaitMain drives the main looper while a test waits, and stop undoes the
 * start.
 */
package app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Looper
import app.di.providers2.CUServiceFactory
import app.di.providers2.DXLServiceFactory
import app.di.providers2.MspLoginServiceFactory
import app.mapper.LeaderboardMapper
import app.mapper.MapCache
import app.remote.api.CuApi
import app.repository.CuRepository
import app.repository.TokenManager
import app.session.BaseUrls
import app.storage.AppPreferences
import app.storage.DxlTokenStorage
import appmodule.PublicModule
import backend.BackendStandIn
import com.google.gson.GsonBuilder
import connectivity.ConnectivityMonitor
import dxl.DXLModule
import fenralix.FenraLixManagerImpl
import gr.ixvoza.cu.data.DXL.AuthSessionDXL
import gr.ixvoza.cu.network.interceptors.AuthInterceptor
import gr.ixvoza.cu.network.utils.DateConverter
import gr.ixvoza.cu.storage.DatabaseCU
import java.util.Date
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import modules.ProviderModule
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The repository of the screens' view models, logged in on the backend stand-in (for tests). */
class StandInRepository(val standIn: BackendStandIn = BackendStandIn()) {
    val app = RuntimeEnvironment.getApplication()
    val repository: CuRepository
    val monitor = ConnectivityMonitor(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager, NetworkRequest.Builder().build())

    /**
     * Each Retrofit builder gets its own OkHttp client with the given interceptors in order. It
     * also gets RxJava2 call adapters and Gson that handles Date through DateConverter.
     */
    private fun builder(vararg interceptors: Interceptor) = Retrofit.Builder()
        .client(OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(Date::class.java, DateConverter()).create()))

    init {
        // Set from the started backend before any service is built.
        System.setProperty(BaseUrls.PROPERTY, standIn.start())
        val session = TokenManager(AppPreferences(app))
        val database = DatabaseCU.create(app)
        // Only the CU service carries AuthInterceptor over the session. The DXL services below get
        // builders without interceptors.
        repository = CuRepository(session, CUServiceFactory(ProviderModule(), Provider { builder(AuthInterceptor(session)) }).get() as CuApi, database, MapCache(AppPreferences(app)), LeaderboardMapper())
        val dxl = FenraLixManagerImpl(MspLoginServiceFactory(PublicModule(), Provider { builder() }).get() as app.remote.api.DxlNetworkGrantApi, AuthSessionDXL(DxlTokenStorage(app)), DXLServiceFactory(DXLModule(), Provider { builder() }).get() as app.remote.api.DxlApi, database)
        // Blocks the constructor until both logins finish. authenticate needs the client id that
        // loginDxl leaves, and the !! throws if it is still null.
        runBlocking {
            dxl.loginDxl()
            repository.authenticate(dxl.clientId!!, "dxl", "SECRET_PLACEHOLDER", "KEY_PLACEHOLDER", "")
        }
    }

    /** Runs the main looper until [done] holds (the view models post their results there). */
    fun awaitMain(done: () -> Boolean) {
        // Gives up after 10 seconds without failing, so the test must assert its condition itself.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Runs the tasks posted to the main looper, then sleeps 10 ms so background work can
            // post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun stop() {
        standIn.stop()
        // Cleared so a later test does not reach this stopped backend.
        System.clearProperty(BaseUrls.PROPERTY)
    }
}
