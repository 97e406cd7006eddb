/*
 * Contract for backend and cache operations, mixing suspend functions with RxJava Single and Maybe
 * sources. Suspend members report failure by throwing; Single and Maybe members report it through
 * onError once subscribed, and a Maybe may also complete with no value. Many members hand back
 * entities, DTOs or models rather than raw responses, and some return nothing at all.
 */
package app.repository

import app.entity.CampaignEntity
import app.entity.GamesAllEntity
import app.entity.GeolocationsEntity
import app.entity.NewsEntity
import app.entity.PartnerEntity
import app.entity.RewardPhysicalGiftEntity
import app.entity.UserEntity
import app.network.ApiException
import gr.ixvoza.cu.data.model.daily_bonus.DailyBonusRewardsModel
import gr.ixvoza.cu.data.model.leaderboard.LeaderboardModel
import gr.ixvoza.cu.data.model.map.MapHeaderDataDto
import gr.ixvoza.cu.data.model.map.MapLevelsDto
import gr.ixvoza.cu.network.model.messages.AuthenticationResponse
import gr.ixvoza.cu.network.model.messages.campaigns.AcquireGiftRequest
import gr.ixvoza.cu.network.model.messages.campaigns.AsquireGiftResponse
import gr.ixvoza.cu.network.model.messages.campaigns.ClaimGiftRequest
import gr.ixvoza.cu.network.model.messages.campaigns.ClaimGiftResponse
import gr.ixvoza.cu.network.model.messages.campaigns.ClearBasketResponse
import gr.ixvoza.cu.network.model.messages.cu_around.EligibilityResponse
import gr.ixvoza.cu.network.model.messages.cu_around.GameCuAroundCompleteRequest
import gr.ixvoza.cu.network.model.messages.game.GameCompleteRequest
import gr.ixvoza.cu.network.model.messages.game.GameCompleteResponse
import gr.ixvoza.cu.network.model.messages.game.GameStartRequest
import gr.ixvoza.cu.network.model.messages.game.GameStartResponse
import gr.ixvoza.cu.network.model.messages.rewards.ClaimRewardRequest
import gr.ixvoza.cu.network.model.messages.user.AvatarResponse
import gr.ixvoza.cu.network.model.messages.user.UserDetailsResponse
import gr.ixvoza.cu.network.model.messages.user.UserResetResponse
import gr.ixvoza.cu.network.model.objects.campaings.CampaignDetailsDto
import gr.ixvoza.cu.network.model.objects.dailyBonus.DailyBonusDto
import gr.ixvoza.cu.network.model.objects.game.GameCompleteDto
import gr.ixvoza.cu.network.model.objects.history.CodeDto
import gr.ixvoza.cu.network.model.objects.map_gift.MapGift
import gr.ixvoza.cu.network.model.objects.resources.PrivacyDto
import gr.ixvoza.cu.network.model.objects.resources.ResourceDto
import gr.ixvoza.cu.network.model.objects.resources.TermsDto
import gr.ixvoza.cu.network.model.objects.rewards.ClaimPhysicalGiftDto
import gr.ixvoza.cu.network.model.objects.rewards.UserPhysicalGiftDataDto
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Backend and cache operations, as RemoteApi.java declares them, in the Kotlin form its suspend
 * members need (a Kotlin class cannot implement the Java form). Rush games start with startGame,
 * CU Around games with startCuAroundGame.
 */
interface RemoteApi {
    /**
     * Rush completion yields a GameCompleteDto, while CU Around completion on the next member
     * yields the whole GameCompleteResponse.
     */
    fun completeGame(gameCompleteRequest: GameCompleteRequest): Single<GameCompleteDto>
    fun completeCuAroundGame(gameCompleteRequest: GameCuAroundCompleteRequest): Single<GameCompleteResponse>
    suspend fun acquireGift(request: AcquireGiftRequest): AsquireGiftResponse
    /**
     * The old encrypted password is optional, while the other four arguments are required strings.
     */
    suspend fun authenticate(username: String, encryptedPassword: String, oldEncryptedPassword: String?, language: String, platform: String): AuthenticationResponse
    suspend fun checkEligibility(locationLatitude: Double, locationLongitude: Double): EligibilityResponse
    suspend fun claimGift(requestBody: ClaimGiftRequest): ClaimGiftResponse
    /**
     * A null result is allowed, so callers must handle a claim that yields no DTO.
     */
    suspend fun claimPhysicalReward(request: ClaimRewardRequest): ClaimPhysicalGiftDto?
    suspend fun clearBasket(): ClearBasketResponse
    /**
     * Like loadCampaigns and checkSystemStatus, this returns nothing: a caller learns only whether
     * the call completed or threw.
     */
    suspend fun loadCuAroundPartners()
    fun startCuAroundGame(gameStartRequest: GameStartRequest): Single<GameStartResponse>
    suspend fun getAvatars(): AvatarResponse
    suspend fun getBonusCodes(category: String): List<NewsEntity>
    suspend fun getCampaignDetails(campaignId: Int): CampaignDetailsDto?
    suspend fun getCodeHistory(): List<CodeDto>?
    suspend fun getDailyBonus(): DailyBonusDto?
    suspend fun getDailyBonusRewards(bonusId: Int): DailyBonusRewardsModel
    /**
     * getFriendList may return null, whereas getGiftList, with the same element type, never does.
     */
    suspend fun getFriendList(): List<CampaignEntity>?
    suspend fun getGiftList(): List<CampaignEntity>
    @Throws(ApiException::class)
    suspend fun getLeaderboard(campaignId: Int, page: Int): LeaderboardModel
    @Throws(ApiException::class)
    suspend fun getMapGift(requestBody: Int): MapGift
    suspend fun getMapHeader(): MapHeaderDataDto
    suspend fun getMapLevels(): MapLevelsDto
    suspend fun getMessageString(): String
    /**
     * Coordinates are taken as separate latitude and longitude doubles, as in checkEligibility.
     */
    suspend fun getNearbyGifts(lat: Double, lng: Double): List<GamesAllEntity>
    fun getTerms(): Single<TermsDto>
    /**
     * Either half of the pair may be null on its own, so check each list separately.
     */
    suspend fun getRankings(): Pair<List<RewardPhysicalGiftEntity>?, List<RewardPhysicalGiftEntity>?>
    suspend fun getResources(): List<ResourceDto>
    /**
     * getSettings may return null, while getTranslations, with the same map shape, may not.
     */
    suspend fun getSettings(): Map<String, String>?
    suspend fun getTranslations(): Map<String, String>
    suspend fun getUnreadCount(): Int
    suspend fun getUserPhysicalGiftData(): UserPhysicalGiftDataDto?
    suspend fun getUserStatus(): NewsEntity
    suspend fun loadCampaigns()
    /**
     * observeUserDetails, loadUserDetails and fetchUserDetails all lead to a UserDetailsDto. The
     * Single form never emits null; the two suspend forms may return null.
     */
    fun observeUserDetails(): Single<UserDetailsDto>
    suspend fun checkSystemStatus(version: String)
    suspend fun loadUserDetails(): UserDetailsDto?
    fun observeCurrentUser(): Single<UserEntity>
    fun getPrivacyPolicy(): Single<PrivacyDto>
    fun observeResources(): Single<List<ResourceDto>>
    fun observeRewards(): Single<List<PartnerEntity>>
    fun getNotifications(): Single<List<GeolocationsEntity>>
    fun getGifts(): Single<List<CampaignEntity>>
    fun resetUser(): Single<UserResetResponse>
    fun startGame(gameStartRequest: GameStartRequest): Single<GameStartResponse>
    /**
     * Returns the raw UserDetailsResponse rather than a DTO, unlike the other user-details
     * members.
     */
    suspend fun updateUserDetails(nickname: String, avatar: Int): UserDetailsResponse
    /**
     * The only member that answers synchronously with a plain value, neither suspending nor
     * returning an Rx source.
     */
    fun isSessionActive(): Boolean
    suspend fun fetchUserDetails(): UserDetailsDto?
    fun observeCampaign(code: String?): Maybe<GeolocationsEntity>
    fun observeProfile(): Single<UserEntity>
}
