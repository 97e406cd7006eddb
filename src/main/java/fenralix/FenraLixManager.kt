package fenralix

import app.base.DxlErrorException
import com.google.gson.Gson
import gr.ixvoza.cu.data.model.BundlesModel
import gr.ixvoza.cu.network.model.messages.dxl.auth.AuthDXLResponse
import gr.ixvoza.cu.network.model.objects.rewards.bundles.response.ClaimBundleResponseDto
import gr.ixvoza.cu.network.model.objects.rewards.bundles.response.ErrorClaimBundleDto
import errors.DxlException
import retrofit2.HttpException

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
    /** An order the DXL server refuses (other than an expired session) arrives as a DxlErrorException. */
    suspend fun claim(action: String, offeringId: String) = try {
        claimBundle(action, offeringId)
    } catch (e: HttpException) {
        if (e.code() == 401) throw e
        val body = runCatching { Gson().fromJson(e.response()?.errorBody()?.string(), ErrorClaimBundleDto::class.java) }
        throw DxlErrorException(body.getOrNull(), e)
    } catch (e: DxlException) {
        // The DXL client's interceptor turns a refused order into a DxlException with the body.
        throw DxlErrorException(e.errorResponse?.let { ErrorClaimBundleDto(it.code, it.message) }, e)
    }
}
