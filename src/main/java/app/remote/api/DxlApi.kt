/*
 * Retrofit declaration of the DXL endpoints as suspend calls. Every grant and refresh is a form
 * post to oauth2/token, told apart only by the field values the caller sends. The one-time-code
 * request goes to oauth2/otp, and the balance, catalogue and order calls use query parameters or a
 * JSON body.
 */
package app.remote.api

import gr.ixvoza.cu.network.model.messages.dxl.BundlesResponse
import gr.ixvoza.cu.network.model.messages.dxl.UserBalanceResponse
import gr.ixvoza.cu.network.model.messages.dxl.auth.AuthDXLResponse
import gr.ixvoza.cu.network.model.messages.rewards.ClaimBundleRequest
import gr.ixvoza.cu.network.model.objects.rewards.bundles.response.ClaimBundleResponseDto
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The DXL API ("DXLService"): the password and one-time-code grants, token refresh, usage balance,
 * bundles and the bundle order.
 */
interface DxlApi {

    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun passwordLogin(
        @Field("password") password: String,
        @Field("username") username: String,
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String
    ): AuthDXLResponse

    /**
     * With no return type the body is discarded: a 2xx status is the only result, and any other
     * status throws.
     */
    @FormUrlEncoded
    @POST("oauth2/otp")
    suspend fun requestOtp(
        @Field("scope") scope: String,
        @Field("gn_grant_type") gn_grant_type: String,
        @Field("username") username: String
    )

    /**
     * The Kotlin parameter named network is sent as the grant_type field.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun otpLogin(
        @Field("scope") scope: String,
        @Field("otp") otp: String,
        @Field("grant_type") network: String
    ): AuthDXLResponse

    /**
     * The three refresh methods share one signature and path, so they differ only in the grantType
     * value supplied.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun refreshPasswordToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): AuthDXLResponse

    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun refreshNetworkToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): AuthDXLResponse

    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun refreshOtpToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): AuthDXLResponse

    /**
     * In this call and getBundles, the token argument travels as the relatedParty.id query
     * parameter.
     */
    @GET("usageConsumption/v1/usageConsumptionReport")
    suspend fun getUsageBalance(@Query("relatedParty.id") token: String): UserBalanceResponse

    @GET("productCatalog/v1/category")
    suspend fun getBundles(
        @Query("relatedParty.id") token: String,
        @Query("query") query: String,
        @Query("entityType") entityType: String,
        @Query("key") key: String
    ): BundlesResponse

    @POST("productOrderingAndValidation/v1/productOrder")
    suspend fun claimBundle(@Body request: ClaimBundleRequest): ClaimBundleResponseDto
}
