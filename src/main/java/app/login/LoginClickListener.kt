package app.login

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import app.binding.CredentialsBinding
import app.device.DeviceIds
import gr.ixvoza.cu.cu_vr.ui.login.credentials.CredentialsActivity
import kotlinx.coroutines.launch

/**
 * Implements Function1<View, Unit> so an instance can be used wherever a (View) -> Unit click
 * handler is expected.
 */
internal class LoginClickListener(
    private val activity: CredentialsActivity,
    private val binding: CredentialsBinding
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.onLoginClicked()
        // Hides the soft keyboard for the clicked view's window, using no flags.
        val inputMethodManager =
            activity.getSystemService("input_method") as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(it.applicationWindowToken, 0)

        val viewModel = activity.viewModelLazy.value as LoginViewModel
        // Both fields are read and trimmed on the calling thread, before the coroutine starts.
        val username = binding.usernameInput.text.toString().trim()
        val pass = binding.passwordInput.text.toString().trim()
        val deviceId = DeviceIds.getDeviceId(activity)
        // The steps inside run one after another, and authenticate reads the token only after
        // login returns.
        viewModel.viewModelScope.launch(viewModel.coroutineScope) {
            viewModel.showLoading.postValue(true)
            viewModel.fenraLixManager.login(username, pass)
            viewModel.repository.authenticate(
                viewModel.fenraLixManager.token!!,
                "dxl",
                "YOUR_API_SECRET",
                "YOUR_API_KEY",
                viewModel.configurationStorageManager.appId.orEmpty()
            )
            // The post-login calls get this coroutine's scope and use the device id as msisdn.
            viewModel.postLoginCallsUseCase.startPostLoginCalls(
                scope = this,
                msisdn = deviceId,
                onComplete = viewModel::onPostLoginCallsSuccess
            )
            // Configuration is persisted after the post-login calls have been started.
            viewModel.configurationStorageManager.persist()
        }
    }
}
