/*
 * Retrofit declaration of the game backend's endpoints; paths have no leading slash, so each is
 * resolved under the base URL's path. Suspend members return the parsed body directly and throw on
 * a non-2xx status. The Single and Observable members hand the call to RxJava and only run once
 * subscribed. Bodies go as JSON via @Body, except authenticate, which is a form post.
 */
package app.remote.api

import gr.ixvoza.cu.network.model.messages.AuthenticationResponse
import gr.ixvoza.cu.network.model.messages.campaigns.AcquireGiftRequest
import gr.ixvoza.cu.network.model.messages.campaigns.AsquireGiftResponse
import gr.ixvoza.cu.network.model.messages.campaigns.CampaingDetailsResponse
import gr.ixvoza.cu.network.model.messages.campaigns.CampaingsResponse
import gr.ixvoza.cu.network.model.messages.campaigns.ClaimGiftRequest
import gr.ixvoza.cu.network.model.messages.campaigns.ClaimGiftResponse
import gr.ixvoza.cu.network.model.messages.campaigns.ClearBasketResponse
import gr.ixvoza.cu.network.model.messages.cu_around.EligibilityRequest
import gr.ixvoza.cu.network.model.messages.cu_around.EligibilityResponse
import gr.ixvoza.cu.network.model.messages.cu_around.GameCuAroundCompleteRequest
import gr.ixvoza.cu.network.model.messages.cu_around.PartnersResponse
import gr.ixvoza.cu.network.model.messages.dailyBonus.ClaimDailyBonusRequest
import gr.ixvoza.cu.network.model.messages.dailyBonus.ClaimDailyBonusResponse
import gr.ixvoza.cu.network.model.messages.dailyBonus.DailyBonusesResponse
import gr.ixvoza.cu.network.model.messages.game.GameCompleteRequest
import gr.ixvoza.cu.network.model.messages.game.GameCompleteResponse
import gr.ixvoza.cu.network.model.messages.game.GameResponse
import gr.ixvoza.cu.network.model.messages.game.GameStartRequest
import gr.ixvoza.cu.network.model.messages.game.GameStartResponse
import gr.ixvoza.cu.network.model.messages.game.GamesAllResponse
import gr.ixvoza.cu.network.model.messages.history.GiftsHistoryResponse
import gr.ixvoza.cu.network.model.messages.leaderboard.LeaderboardResponse
import gr.ixvoza.cu.network.model.messages.map_gift.ClaimMapGiftRequest
import gr.ixvoza.cu.network.model.messages.map_gift.ClaimMapGiftResponse
import gr.ixvoza.cu.network.model.messages.map_levels.MapLevelsResponse
import gr.ixvoza.cu.network.model.messages.news.NewsRequest
import gr.ixvoza.cu.network.model.messages.news.NewsResponse
import gr.ixvoza.cu.network.model.messages.resources.PrivacyResponse
import gr.ixvoza.cu.network.model.messages.resources.ResourcesResponse
import gr.ixvoza.cu.network.model.messages.resources.TermsResponse
import gr.ixvoza.cu.network.model.messages.rewards.ClaimPhysicalResponse
import gr.ixvoza.cu.network.model.messages.rewards.ClaimRewardRequest
import gr.ixvoza.cu.network.model.messages.rewards.RewardsPhysicalGiftResponse
import gr.ixvoza.cu.network.model.messages.system.StatusRequest
import gr.ixvoza.cu.network.model.messages.system.StatusResponse
import gr.ixvoza.cu.network.model.messages.user.AvatarResponse
import gr.ixvoza.cu.network.model.messages.user.UserActiveGiftsResponse
import gr.ixvoza.cu.network.model.messages.user.UserDetailsResponse
import gr.ixvoza.cu.network.model.messages.user.UserProfileRequest
import gr.ixvoza.cu.network.model.messages.user.UserResetResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The CU game API ("CUService"). Every answer but authenticate is a {success, data, message}
 * envelope.
 */
interface CuApi {

    @FormUrlEncoded
    @POST("api/authenticate")
    suspend fun authenticate(
        @Field("token") token: String,
        @Field("grant_type") grantType: String,
        @Field("client_secret") clientSecret: String?,
        @Field("client_id") clientId: String,
        @Field("referrer") referrer: String
    ): AuthenticationResponse

    /**
     * The status check is a POST carrying a StatusRequest body, not a GET.
     */
    @POST("api/system/status")
    suspend fun getSystemStatus(@Body request: StatusRequest): StatusResponse

    @POST("api/news")
    suspend fun getNews(@Body request: NewsRequest): NewsResponse

    /**
     * Coordinates go as query parameters: lat 37.98 and lng 23.72 give
     * api/games?lat=37.98&lng=23.72.
     */
    @GET("api/games")
    suspend fun getGames(@Query("lat") lat: Double, @Query("lng") lng: Double): GamesAllResponse

    /**
     * The id fills the {id} segment, so 7 gives api/game/7.
     */
    @GET("api/game/{id}")
    fun getSingleGame(@Path("id") gameId: Int): Single<GameResponse>

    /**
     * Returns the same game shape as getSingleGame, fetched under the cuaround path with
     * coordinates added as lat and lng.
     */
    @GET("api/cuaround/game/{id}")
    fun getCuAroundGame(@Path("id") gameId: Int, @Query("lat") lat: Double, @Query("lng") lng: Double): Single<GameResponse>

    /**
     * getUserDetails and getUserDetailsRx hit the same path; use the suspend form in coroutines
     * and the Observable form in RxJava chains.
     */
    @GET("api/user/details")
    suspend fun getUserDetails(): UserDetailsResponse

    @GET("api/user/details")
    fun getUserDetailsRx(): Observable<UserDetailsResponse>

    @POST("api/user/profile")
    suspend fun updateUserProfile(@Body request: UserProfileRequest): UserDetailsResponse

    @GET("api/user/avatars")
    suspend fun getAvatars(): AvatarResponse

    /**
     * This POST has no body parameter, so Retrofit sends an empty request body.
     */
    @POST("api/user/reset")
    fun resetUser(): Single<UserResetResponse>

    @GET("api/resources")
    suspend fun getResources(): ResourcesResponse

    @GET("api/resources/terms")
    fun getTerms(): Single<TermsResponse>

    @GET("api/resources/privacy")
    fun getPrivacyPolicy(): Single<PrivacyResponse>

    @GET("api/campaigns")
    suspend fun getCampaigns(): CampaingsResponse

    /**
     * The id fills the path as in getSingleGame; the campaign list and a single campaign's details
     * are separate calls.
     */
    @GET("api/campaigns/{id}")
    suspend fun getCampaignDetails(@Path("id") campaignId: Int): CampaingDetailsResponse

    /**
     * Declared nullable, so a response with an empty body comes back as null instead of failing;
     * the same holds for claimDailyBonus.
     */
    @GET("api/leaderboard")
    suspend fun getLeaderboard(@Query("campaignId") campaignId: Int, @Query("page") page: Int): LeaderboardResponse?

    @GET("api/map/levels")
    suspend fun getMapLevels(): MapLevelsResponse

    @POST("api/map/gift")
    suspend fun claimMapGift(@Body request: ClaimMapGiftRequest): ClaimMapGiftResponse

    /**
     * startRushGame and startCuAroundGame take the same GameStartRequest and return the same
     * response type; only the path picks the game kind.
     */
    @POST("api/game/start")
    fun startRushGame(@Body request: GameStartRequest): Single<GameStartResponse>

    @POST("api/game/complete")
    fun completeGame(@Body request: GameCompleteRequest): Single<GameCompleteResponse>

    @POST("api/cuaround/start")
    fun startCuAroundGame(@Body request: GameStartRequest): Single<GameStartResponse>

    /**
     * CU Around completion takes its own request type but answers with the same
     * GameCompleteResponse as completeGame.
     */
    @POST("api/cuaround/complete")
    fun completeCuAroundGame(@Body request: GameCuAroundCompleteRequest): Single<GameCompleteResponse>

    /**
     * Eligibility is a suspend POST with a JSON body, unlike the Single-based start and complete
     * calls of the same game kind.
     */
    @POST("api/cuaround/eligibility")
    suspend fun checkCuAroundEligibility(@Body request: EligibilityRequest): EligibilityResponse

    @GET("api/cuaround/partners")
    suspend fun getCuAroundPartners(): PartnersResponse

    @GET("api/cuaround/history")
    suspend fun getCuAroundGiftsHistory(): GiftsHistoryResponse

    /**
     * acquireGift and claimGift are separate POSTs, each with its own request and response type.
     */
    @POST("api/gifts/acquire")
    suspend fun acquireGift(@Body request: AcquireGiftRequest): AsquireGiftResponse

    @POST("api/gifts/claim")
    suspend fun claimGift(@Body request: ClaimGiftRequest): ClaimGiftResponse

    /**
     * Like resetUser, this sends an empty POST body.
     */
    @POST("api/gifts/basket/clear")
    suspend fun clearBasket(): ClearBasketResponse

    @GET("api/rewards/physical")
    suspend fun getPhysicalGifts(): RewardsPhysicalGiftResponse

    @GET("api/rewards/physical/history")
    suspend fun getPhysicalGiftsHistory(): UserActiveGiftsResponse

    /**
     * A physical reward is claimed by POST; the list of claimable ones and the user's past claims
     * are the two GETs above.
     */
    @POST("api/rewards/physical/claim")
    suspend fun claimPhysicalGift(@Body request: ClaimRewardRequest): ClaimPhysicalResponse

    @GET("api/dailybonus")
    suspend fun getDailyBonuses(): DailyBonusesResponse

    @POST("api/dailybonus/claim")
    suspend fun claimDailyBonus(@Body request: ClaimDailyBonusRequest): ClaimDailyBonusResponse?
}
