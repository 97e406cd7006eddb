/*
 * Holds the remote code history list for a screen and reloads it on request. refresh() checks
 * connectivity first: offline, it only sets noConnection; online, it sets refreshTrigger and shows
 * the spinner. Each trigger value makes switchMap build a new liveData block, which fetches the
 * history on the IO dispatcher and emits it. On failure, that block updates progressVisible and
 * loading, which this class inherits from BaseViewModel, so the view model and its nested loader
 * share that state.
 */
package app.history

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import app.base.BaseViewModel
import app.preferences.ConsentSettings
import app.repository.RemoteApi
import connectivity.ConnectivityMonitor
import gr.ixvoza.cu.network.model.objects.history.CodeDto
import app.network.ApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import java.net.UnknownHostException

class CodeHistoryViewModel(dataManager: RemoteApi, connectivity: ConnectivityMonitor,
    private val configurationStorageManager: ConsentSettings) : BaseViewModel(dataManager, connectivity) {

    // Loads the code history again every time the refresh trigger emits
    private class CodeHistorySwitchMap<I, O>(val dataManager: RemoteApi,
        val viewModel: CodeHistoryViewModel) : Function<Boolean, LiveData<List<CodeDto>>> {
        override fun apply(input: Boolean): LiveData<List<CodeDto>> {
            // The 5000 ms timeout keeps the block running for five seconds after the last observer
            // leaves before it is cancelled, and a null result is emitted as an empty list.
            return liveData(Dispatchers.IO, 5000L) {
                try {
                    emit(dataManager.getCodeHistory().orEmpty())
                } catch (e: Throwable) {
                    // Rethrowing keeps the builder's own cancellation, such as the timeout, from
                    // being handled as a load error.
                    if (e is CancellationException) throw e
                    // On failure nothing is emitted and the spinner (progressVisible) stops. Only
                    // host-lookup and API errors set loading; other errors are only logged.
                    e.printStackTrace()
                    // postValue is used because this runs on an IO thread, where setting value
                    // directly is not allowed.
                    viewModel.progressVisible.postValue(false)
                    if (e is UnknownHostException || e is ApiException) {
                        viewModel.loading.postValue(true)
                    }
                }
            }
        }
    }

    private val refreshTrigger = MutableLiveData<Boolean>()
    internal val noConnection = MutableLiveData<Boolean>()
    internal val codeHistoryList: LiveData<List<CodeDto>>

    init {
        val switchMap = CodeHistorySwitchMap<Boolean, List<CodeDto>>(dataManager, viewModel = this)
        // switchMap drops the source from the previous refresh, so only the newest load's result
        // reaches observers.
        codeHistoryList = Transformations.switchMap(refreshTrigger, switchMap)
    }

    fun refresh() {
        // These assignments use value, so refresh must be called from the main thread.
        if (!connectivityMonitor.isConnected()) noConnection.value = true
        else {
            refreshTrigger.value = true
            noConnection.value = false
            progressVisible.value = true
        }
    }
}
