package app.remote.api

import gr.ixvoza.cu.network.model.messages.dxl.auth.AuthDXLResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The MSP login API ("MspLoginService"): the network (header-enrichment) grant, on the public client.
 */
interface DxlNetworkGrantApi {

    @FormUrlEncoded
    @POST("token")
    suspend fun requestNetworkToken(
        @Field("grant_type") grantType: String,
        @Field("network") network: String,
        @Field("scope") scope: String
    ): AuthDXLResponse
}
