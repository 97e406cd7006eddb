/*
 * Runs the network login on the IO dispatcher and reports its progress and outcome through live
 * data that the screen observes. It refuses to start while offline and stops early when the
 * pre-login calls ask for the terms. Otherwise it runs the network login and then the post-login
 * calls in the same coroutine. Any failure in that coroutine reaches one handler, which clears
 * loading and maps the exception to a single event.
 */
package dxllogin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import network.NetworkException
import app.base.BaseViewModel
import app.error.ServiceException
import app.login2.LoginFlowUseCase
import app.login2.PostLoginCallsUseCase
import app.login2.PreLoginCallsUseCase
import connectivity.ConnectivityMonitor
import app.network.SingleLiveEvent
import app.push.PushSetup
import app.repository.RemoteApi
import errors.ConnectionException
import fenralix.FenraLixManager
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.network.model.objects.system.SystemDto
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The network (header-enrichment) login of the login screen: terms check, DXL network grant and
 * CU authentication, then the post-login calls.
 */
class DxlLoginViewModel(
    fenraLixManager: FenraLixManager,
    private val postLoginCallsUseCase: PostLoginCallsUseCase,
    private val loginFlowUseCase: LoginFlowUseCase,
    private val pushSetup: PushSetup,
    private val preLoginCallsUseCase: PreLoginCallsUseCase,
    dataManager: RemoteApi,
    connectivity: ConnectivityMonitor,
) : BaseViewModel(dataManager, connectivity) {
    val loadingState = MutableLiveData<Boolean>()
    val showTerms = SingleLiveEvent<Boolean>()
    val maintenanceEvent = SingleLiveEvent<Boolean>()
    val systemEvent = SingleLiveEvent<SystemDto>()
    val errorCodeEvent = SingleLiveEvent<Int>()
    val loginSuccess = SingleLiveEvent<Boolean>()
    /** The username/password login was chosen. */
    val credentialsLogin = SingleLiveEvent<Boolean>()
    /** The one-time-code login was chosen. */
    val otpLogin = SingleLiveEvent<Boolean>()

    /** Failures of the login and of the post-login calls (which run as its children). */
    private val errorHandler = CoroutineExceptionHandler { _, e ->
        loadingState.postValue(false)
        // Only the last branch logs push out, so a service or connection failure leaves the push
        // state unchanged.
        when (e) {
            is ServiceException -> systemEvent.postValue(e.systemDto)
            is NetworkException, is ConnectionException -> maintenanceEvent.postValue(true)
            else -> {
                pushSetup.logout()
                errorCodeEvent.postValue(R.string.splash_unexpected_error)
            }
        }
    }

    fun networkLogin(deviceId: String?) {
        if (!isConnected()) {
            // setValue here requires the caller to be on the main thread. Inside the coroutine,
            // which runs on IO, only postValue is used.
            errorCodeEvent.value = R.string.exception_msg_network
            return
        }
        loadingState.value = true
        viewModelScope.launch(errorHandler + Dispatchers.IO) {
            // When this returns true, the login ends with loading still shown, because only the
            // terms event is posted on that path.
            if (preLoginCallsUseCase.startPreLoginCalls { showTerms.postValue(true) }) return@launch
            loginFlowUseCase.networkLogin()
            postLoginCallsUseCase.startPostLoginCalls(this, deviceId) {
                loadingState.postValue(false)
                loginSuccess.postValue(true)
            }
        }
    }
}
