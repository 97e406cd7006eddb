/*
 * A base class for shop view-model tests that wires a ShopViewModel to real Retrofit services, a
 * Room database and repositories, all pointed at a BackendStandIn started fresh before each test.
 * startBackend builds the three APIs through their factories, logs in through the DXL manager and
 * then the repository, and only then creates the view model, so each test starts authenticated.
 * stopBackend stops the server and clears the URL property. The await extension lets subclasses
 * poll LiveData on the main looper.
 */
package ui.shop

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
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
import backend.BackendStandIn
import com.google.gson.GsonBuilder
import connectivity.ConnectivityMonitor
import dxl.DXLModule
import fenralix.FenraLixManagerImpl
import gr.ixvoza.cu.data.DXL.AuthSessionDXL
import gr.ixvoza.cu.network.interceptors.AuthInterceptor
import gr.ixvoza.cu.network.interceptors.CUApiBusinessLogicInterceptor
import gr.ixvoza.cu.network.utils.DateConverter
import gr.ixvoza.cu.storage.DatabaseCU
import java.util.Date
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import modules.ProviderModule
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** A ShopViewModel over the real repositories, logged in against the backend stand-in. */
abstract class ShopStandInTest {
    private val standIn = BackendStandIn()
    protected val app = RuntimeEnvironment.getApplication()
    /**
     * One TokenManager is shared by the repository and the CU client's AuthInterceptor, so both
     * read the same token state.
     */
    private val session = TokenManager(AppPreferences(app))
    protected lateinit var viewModel: ShopViewModel

    /**
     * Each service gets its own OkHttpClient with only the given interceptors. Dates use
     * DateConverter's epoch-second form, and calls may return RxJava2 types.
     */
    private fun builder(vararg interceptors: Interceptor) = Retrofit.Builder()
        .client(OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(Date::class.java, DateConverter()).create()))

    @Before
    fun startBackend() {
        // The property is set first, so anything reading BaseUrls.PROPERTY while the services are
        // built sees this server's URL.
        System.setProperty(BaseUrls.PROPERTY, standIn.start())
        val cuApi = CUServiceFactory(ProviderModule(), Provider { builder(AuthInterceptor(session), CUApiBusinessLogicInterceptor(null)) }).get() as CuApi
        val dxlApi = DXLServiceFactory(DXLModule(), Provider { builder() }).get() as DxlApi
        val mspApi = MspLoginServiceFactory(PublicModule(), Provider { builder() }).get() as DxlNetworkGrantApi
        val database = DatabaseCU.create(app)
        val repository = CuRepository(session, cuApi, database, MapCache(AppPreferences(app)), LeaderboardMapper())
        val dxl = FenraLixManagerImpl(mspApi, AuthSessionDXL(DxlTokenStorage(app)), dxlApi, database)
        // The DXL login must come first: its clientId, asserted non-null, is passed to
        // repository.authenticate.
        runBlocking(Dispatchers.IO) {
            dxl.loginDxl()
            repository.authenticate(dxl.clientId!!, "dxl", "SECRET_PLACEHOLDER", "KEY_PLACEHOLDER", "")
        }
        val connectivity = ConnectivityMonitor(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager, null)
        // The view model's main dispatcher is Dispatchers.Main under a MainScope, which is why
        // await pumps the main looper.
        viewModel = ShopViewModel(repository, connectivity, dxl, DispatcherProviderImpl(Dispatchers.Main, Dispatchers.IO, MainScope()), AppPreferences(app))
    }

    @After
    fun stopBackend() {
        standIn.stop()
        System.clearProperty(BaseUrls.PROPERTY)
    }

    /** Runs the main looper until the live data holds a value that passes the check. */
    protected fun <T> LiveData<T>.await(check: (T?) -> Boolean = { it != null }): T? {
        // Gives up after five seconds and returns whatever value is held, possibly null, so the
        // caller's assertion reports the failure. The default check waits for any non-null value.
        val end = System.currentTimeMillis() + 5000
        while (!check(value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    }
}
