package app.splash

import androidx.lifecycle.viewModelScope
import network.NetworkException
import app.base.BaseViewModel
import app.error.ServiceException
import app.login2.LoginFlowUseCase
import app.login2.PostLoginCallsUseCase
import app.login2.PreLoginCallsUseCase
import connectivity.ConnectivityMonitor
import app.network.SingleLiveEvent
import app.preferences.ConsentSettings
import app.push.PushSetup
import app.repository.RemoteApi
import session.SessionDXL
import errors.ConnectionException
import fenralix.FenraLixManager
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.network.model.objects.system.SystemDto
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Start routing: pre-login calls (terms, server strings, flags), then the network login when no
 * session is stored, then the post-login calls; on the IO dispatcher, as those write the database.
 * Each outcome is posted for SplashActivity.
 */
class SplashViewModel(
    private val sessionDxl: SessionDXL,
    fenraLixManager: FenraLixManager,
    private val pushSetup: PushSetup,
    private val postLoginCallsUseCase: PostLoginCallsUseCase,
    private val loginFlowUseCase: LoginFlowUseCase,
    private val preLoginCallsUseCase: PreLoginCallsUseCase,
    val referrals: ConsentSettings,
    dataManager: RemoteApi,
    connectivity: ConnectivityMonitor,
) : BaseViewModel(dataManager, connectivity) {
    val showTerms = SingleLiveEvent<Boolean>()
    val loginSuccess = SingleLiveEvent<Boolean>()
    val maintenanceModeOn = SingleLiveEvent<Boolean>()
    val systemDto = SingleLiveEvent<SystemDto>()
    val errorMessageKey = SingleLiveEvent<Int>()
    val loginMessage = SingleLiveEvent<String?>()

    /** Failures of the routing and of the post-login calls (which run as its children). */
    private val errorHandler = CoroutineExceptionHandler { _, e ->
        when (e) {
            is ServiceException -> systemDto.postValue(e.systemDto)
            is NetworkException, is ConnectionException -> maintenanceModeOn.postValue(true)
            else -> errorMessageKey.postValue(R.string.splash_unexpected_error)
        }
    }

    fun start(deviceId: String?) {
        if (!isConnected()) {
            errorMessageKey.value = R.string.exception_msg_network
            return
        }
        viewModelScope.launch(errorHandler + Dispatchers.IO) {
            if (preLoginCallsUseCase.startPreLoginCalls { showTerms.postValue(true) }) return@launch
            if (!sessionDxl.isLoggedIn) {
                try {
                    loginFlowUseCase.networkLogin()
                } catch (e: Exception) {
                    if (e is NetworkException || e is ConnectionException) throw e
                    // Not on the mobile network: the user picks another login.
                    pushSetup.logout()
                    loginMessage.postValue(null)
                    return@launch
                }
            }
            postLoginCallsUseCase.startPostLoginCalls(this, deviceId) { loginSuccess.postValue(true) }
        }
    }
}
