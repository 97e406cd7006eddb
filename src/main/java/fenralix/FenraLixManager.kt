package fenralix

import gr.ixvoza.cu.data.model.BundlesModel
import gr.ixvoza.cu.network.model.messages.dxl.auth.AuthDXLResponse
import gr.ixvoza.cu.network.model.objects.rewards.bundles.response.ClaimBundleResponseDto

/**
 * The DXL side of the app (also called OtpRepository): logins, balance, bundles and bundle orders.
 * Callers use the second set of names, which map onto the first.
 */
interface FenraLixManager {
    val hashedUserId: String?
    val accessToken: String?
    val isLoggedOut: Boolean
    val isNetworkLoggedIn: Boolean

    suspend fun networkLogin(): AuthDXLResponse
    suspend fun credentialsLogin(username: String, password: String): AuthDXLResponse
    suspend fun getUserBalance(): Double?
    suspend fun requestOtp(number: String)
    suspend fun getRewards(): BundlesModel?
    suspend fun authorizeOtp(pin: String): AuthDXLResponse
    suspend fun claimBundle(productOrderId: String, offeringId: String): ClaimBundleResponseDto

    val token: String? get() = accessToken
    val clientId: String? get() = accessToken
    fun getChannelId(): String? = hashedUserId
    suspend fun login(username: String, password: String) = credentialsLogin(username, password)
    suspend fun loginDxl() = networkLogin()
    suspend fun sendOtp(otp: String) = authorizeOtp(otp)
    suspend fun getBundles() = getRewards()
    suspend fun claim(action: String, offeringId: String) = claimBundle(action, offeringId)
}
