/*
 * Runs two login sequences: networkLogin logs in to DXL and then authenticates with RemoteApi,
 * while otpLogin sends the OTP first and then does the same authentication. Authentication sends
 * the client id and the stored consent id, then resets the consent settings.
 */
package app.login2

import fenralix.FenraLixManager
import gr.ixvoza.cu.network.model.messages.dxl.auth.AuthDXLResponse
import app.preferences.ConsentSettings
import app.repository.RemoteApi

class LoginFlowUseCase(
    private val dataManager: RemoteApi,
    private val fenraLixManager: FenraLixManager,
    private val configurationStorageManager: ConsentSettings,
) {
    suspend fun authenticateCU() {
        // The !! throws NullPointerException if no client id is set.
        val clientId = fenraLixManager.clientId!!
        // A missing consent id is sent as an empty string.
        val consentId = configurationStorageManager.consentId.orEmpty()
        dataManager.authenticate(
            clientId,
            "dxl",
            "SECRET_PLACEHOLDER",
            "KEY_PLACEHOLDER",
            consentId,
        )
        // Runs only if authenticate returned without throwing.
        configurationStorageManager.reset()
    }

    suspend fun authenticateDxl():AuthDXLResponse {
        // Retry the DXL login once if the first attempt fails
        return try {
            fenraLixManager.loginDxl()
        } catch (e: Exception) {
            // If this second attempt fails, its exception reaches the caller.
            fenraLixManager.loginDxl()
        }
    }

    suspend fun networkLogin() {
        // If DXL login throws, authenticateCU is not reached.
        authenticateDxl()
        authenticateCU()
    }

    suspend fun otpLogin(otp: String) {
        fenraLixManager.sendOtp(otp)
        authenticateCU()
    }
}
