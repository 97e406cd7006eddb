/*
 * Implements RemoteApi by combining calls through cuService with a local DatabaseCU cache, and
 * with the session and map cache where needed. Most suspend methods call the server, turn the
 * returned DTOs into entities, write them through a DAO and return the mapped data. The other
 * methods only read the database or pass an Rx Single stream through. Any server response that
 * carries user details is written by cacheUser, and fetchUserDetails reads it back through
 * UserMapper, so the stored user row is the shared source for profile data. Failures reach callers
 * as EmptyResultException, AuthenticationException or ServiceException, or as whatever the API
 * call itself throws.
 */
package app.repository

import app.entity.CampaignEntity
import app.entity.GamesAllEntity
import app.entity.GeolocationsEntity
import app.entity.NewsEntity
import app.entity.PartnerEntity
import app.entity.ResourceEntity
import app.entity.RewardPhysicalGiftEntity
import app.entity.UserEntity
import app.error.AuthenticationException
import app.error.ServiceException
import app.exception.EmptyResultException
import app.format.DatePattern
import app.mapper.LeaderboardMapper
import app.mapper.MapCache
import app.remote.api.CuApi
import session.SessionCU
import app.user.UserMapper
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
import gr.ixvoza.cu.network.model.messages.cu_around.EligibilityRequest
import gr.ixvoza.cu.network.model.messages.cu_around.EligibilityResponse
import gr.ixvoza.cu.network.model.messages.cu_around.GameCuAroundCompleteRequest
import gr.ixvoza.cu.network.model.messages.dailyBonus.ClaimDailyBonusRequest
import gr.ixvoza.cu.network.model.messages.game.GameCompleteRequest
import gr.ixvoza.cu.network.model.messages.game.GameCompleteResponse
import gr.ixvoza.cu.network.model.messages.game.GameStartRequest
import gr.ixvoza.cu.network.model.messages.game.GameStartResponse
import gr.ixvoza.cu.network.model.messages.map_gift.ClaimMapGiftRequest
import gr.ixvoza.cu.network.model.messages.news.NewsRequest
import gr.ixvoza.cu.network.model.messages.rewards.ClaimRewardRequest
import gr.ixvoza.cu.network.model.messages.system.StatusRequest
import gr.ixvoza.cu.network.model.messages.user.UserProfileRequest
import gr.ixvoza.cu.network.model.messages.user.UserDetailsResponse
import gr.ixvoza.cu.network.model.messages.user.AvatarResponse
import gr.ixvoza.cu.network.model.messages.user.UserResetResponse
import gr.ixvoza.cu.network.model.objects.campaings.CampaignDetailsDto
import gr.ixvoza.cu.network.model.objects.dailyBonus.DailyBonusDto
import gr.ixvoza.cu.network.model.objects.dailyBonus.RewardType
import gr.ixvoza.cu.network.model.objects.game.GameCompleteDto
import gr.ixvoza.cu.network.model.objects.history.CodeDto
import gr.ixvoza.cu.network.model.objects.map_gift.MapGift
import gr.ixvoza.cu.network.model.objects.resources.PrivacyDto
import gr.ixvoza.cu.network.model.objects.resources.ResourceDto
import gr.ixvoza.cu.network.model.objects.resources.TermsDto
import gr.ixvoza.cu.network.model.objects.rewards.ClaimPhysicalGiftDto
import gr.ixvoza.cu.network.model.objects.rewards.UserPhysicalGiftDataDto
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto
import gr.ixvoza.cu.storage.DatabaseCU
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Constructor-injected collaborators; database is a public JVM field rather than a property
 * getter, so Java code reads it as a plain field.
 */
class CuRepository(
    private val session: SessionCU,
    private val cuService: CuApi,
    @JvmField val database: DatabaseCU,
    private val mapCache: MapCache,
    private val leaderboardMapper: LeaderboardMapper
) : RemoteApi {

    override suspend fun getMessageString(): String {
        // Returns a fixed string constant with no network or database access.
        return "https://www.provider.example/files/bigbang/"
    }

    override suspend fun getResources(): List<ResourceDto> {
        // Reads only the cached resource table, so it returns an empty list until getSettings has
        // stored something.
        return database.resourceDao().getAll().map { ResourceDto(key = it.key, value = it.value) }
    }

    override suspend fun getBonusCodes(category: String): List<NewsEntity> {
        // The second argument to NewsRequest is always true here; the mapped list is inserted and
        // refresh() is called afterwards, and the caller gets the mapped list rather than a
        // re-read of the table.
        val news = cuService.getNews(NewsRequest(category, true))
        val mapped = news.data.map { NewsEntity(it.id, it.title, it.date, it.description, it.image) }
        database.newsDao().insertAll(mapped)
        database.newsDao().refresh()
        return mapped
    }

    override suspend fun getMapHeader(): MapHeaderDataDto {
        // Uses only the cached user with no network call; when no user is stored every header
        // field is null.
        val user = fetchUserDetails()
        return MapHeaderDataDto(
            user?.userXps?.xpPoints,
            user?.remainingLives,
            user?.userXps?.nextLevel?.xpLimit,
            user?.userXps?.level?.name,
            user?.userXps?.nextLevel?.name,
            user?.userProfile?.nickname,
            user?.userProfile?.avatar?.url,
            user?.userXps?.level?.isLastLevel
        )
    }

    override fun isSessionActive(): Boolean = session.isSessionActive()

    override suspend fun getNearbyGifts(
        lat: Double,
        lng: Double
    ): List<GamesAllEntity> {
        val games = cuService.getGames(lat, lng).data

        val gamesEntities = games.map {
            GamesAllEntity(
                it.id,
                it.name,
                it.type,
                it.active
            )
        }

        // Delete-then-insert keeps only the latest result for these coordinates, so an empty
        // response leaves the games table empty.
        database.gamesDao().deleteAll()
        database.gamesDao().insertAll(gamesEntities)

        return gamesEntities
    }

    override fun getNotifications(): Single<List<GeolocationsEntity>> =
        database.geolocationsDao().observeAll()

    override suspend fun getUserStatus(): NewsEntity {
        // Reads the latest news row before wiping the table, so a second call finds nothing stored
        // until getBonusCodes inserts news again.
        val status =  database.newsDao().getLatest()
        database.newsDao().deleteAll()
        return status
    }

    override fun observeCurrentUser(): Single<UserEntity> {
        // singleOrError fails the Single if the remote stream emits nothing or more than one item;
        // the one mapped user is then passed to a ProfileRefresher built on this repository.
        val remoteUser = cuService.getUserDetailsRx().map(UserDetailsResponseMapper).singleOrError()
        val localUser = ProfileRefresher(this)

        return remoteUser.flatMap(localUser)
    }

    override suspend fun getLeaderboard(campaignId: Int, page: Int): LeaderboardModel {
        val rawData = cuService.getLeaderboard(campaignId, page)
        val loggedInUserId = rawData?.data?.user?.userId
        // A null response or missing board gives an empty list, and each entry is mapped with the
        // logged-in id so the mapper can mark the current user.
        val users = rawData?.data?.leaderBoard?.map { leaderboardMapper.map(it, loggedInUserId) } ?: ArrayList()
        // The caller's own row is built only for campaign 1; any other campaign gets a null logged
        // user.
        val loggedUser = if(campaignId == 1){ leaderboardMapper.map(rawData?.data?.user, loggedInUserId) } else null
        val mapped = LeaderboardModel(users, loggedUser)
        // Throws even when a logged user was built; for example campaign 1 with an empty board
        // still fails here.
        if(mapped.users.isEmpty()) throw EmptyResultException()
        return mapped
    }

    override fun startGame(gameStartRequest: GameStartRequest): Single<GameStartResponse> {
        // Rush games use GameStartResponseSyncMapper, while CuAround starts below use
        // GameStartResponseMapper; both mappers get this repository.
        return cuService.startRushGame(gameStartRequest).map(GameStartResponseSyncMapper(this))
    }

    override fun startCuAroundGame(gameStartRequest: GameStartRequest): Single<GameStartResponse> {
        return cuService.startCuAroundGame(gameStartRequest).map(GameStartResponseMapper(this))
    }

    override suspend fun checkEligibility(locationLatitude: Double, locationLongitude: Double): EligibilityResponse {
        return cuService.checkCuAroundEligibility(EligibilityRequest(locationLatitude, locationLongitude))
    }

    override fun completeGame(gameCompleteRequest: GameCompleteRequest): Single<GameCompleteDto> {
        // The destructuring lambda keeps only the response's first component before the DTO mapper
        // runs.
        return cuService.completeGame(gameCompleteRequest)
            .map { (data) -> data }
            .map(GameCompleteDtoMapper(this))
    }

    override fun completeCuAroundGame(gameCompleteRequest: GameCuAroundCompleteRequest): Single<GameCompleteResponse> {
        val response = cuService.completeCuAroundGame(gameCompleteRequest)
        return response.map(GameCompleteResponseMapper(this))
    }

    override fun getTerms(): Single<TermsDto> =
        cuService.getTerms().map { (data) -> data }

    override suspend fun authenticate(
        username: String,
        encryptedPassword: String,
        oldEncryptedPassword: String?,
        language: String,
        platform: String
    ): AuthenticationResponse {
        val response = cuService.authenticate(
            username,
            encryptedPassword,
            oldEncryptedPassword,
            language,
            platform
        )
        // Throws before saveAuthentication, so the session is written only for a response without
        // an error.
        if(response.error != null){
            throw AuthenticationException(response.error!!)
        }
        session.saveAuthentication(response)
        return response
    }

    override suspend fun getSettings(): Map<String, String>? {
        val resource = cuService.getResources()
        // If the response or its data is null the method returns null and leaves the stored
        // resources untouched.
        resource?.data?.let {
            // Null entries and empty keys are dropped; for example a null entry, ("", "x") and
            // ("a", "1") store only "a" to "1".
            database.resourceDao().replaceResources(it.mapNotNull { s -> if(s != null && s.key.isNotEmpty()) ResourceEntity(s.key, s.value) else null })
        } ?: return null
        // Returns the map read back from the database, so it shows what was stored and not the raw
        // response.
        return database.resourceDao().getResourcesAsMap()
    }

    override suspend fun getMapLevels(): MapLevelsDto {
        val response = cuService.getMapLevels()
        val items = response.data?.mapLevels?.toList()
        // Rejects the whole response when it is null or empty, when any level status is outside
        // Old/Current/Locked, or when any non-null gift has a status outside
        // Claimed/Unlocked/Locked; a level with gift null and status Current passes.
        if(items.isNullOrEmpty() || !items.all { (it.levelStatus == "Old" || it.levelStatus == "Current" || it.levelStatus == "Locked") &&
                    (it.gift == null || it.gift?.status == "Claimed" || it.gift?.status == "Unlocked" || it.gift?.status == "Locked") }){
            throw EmptyResultException()
        }

        // The map counts as changed when its graphics changed after the last stored update
        var isMapChanged = false
        val graphicsLastChangeDate = response.data?.graphicsLastChangeDate
        if (graphicsLastChangeDate != null) {
            // The format uses the default locale, and a malformed non-empty date makes
            // SimpleDateFormat.parse throw ParseException out of this method.
            val format = SimpleDateFormat(DatePattern.SERVER_ZULU_MILLIS_WITH_Z_FORMAT.pattern, Locale.getDefault())
            val changeDate = if (graphicsLastChangeDate.isNotEmpty()) format.parse(graphicsLastChangeDate) else null
            if (changeDate != null) {
                // The cached value is read as epoch milliseconds; when none has been stored yet,
                // the map always counts as changed.
                val lastUpdate = mapCache.cache.lastUpdate?.let { Date(it.toLong()) }
                if (lastUpdate == null || lastUpdate < changeDate) {
                    // Stores the current time, not the change date, so a later call that gets the
                    // same change date sees a newer lastUpdate and reports no change.
                    mapCache.cache.setLastUpdate(System.currentTimeMillis())
                    isMapChanged = true
                }
            }
        }

        return MapLevelsDto(items, isMapChanged)
    }

    override fun resetUser(): Single<UserResetResponse> {
        return cuService.resetUser()
    }

    override suspend fun acquireGift(request: AcquireGiftRequest): AsquireGiftResponse {
        val response = cuService.acquireGift(request)
        // The user is cached only when the response carries one, since cacheUser ignores null.
        val user = response.data?.user

        cacheUser(user)

        return response
    }

    override suspend fun checkSystemStatus(version: String) {
        val systemStatus = cuService.getSystemStatus(StatusRequest(version))

        // Only an explicit true blocks the app; false or null returns normally.
        if (systemStatus.data.update == true) {
            throw ServiceException(systemStatus.data)
        }
    }

    override suspend fun getMapGift(requestBody: Int): MapGift {
        // Yields the first gift, or throws when data is null or empty.
        return cuService.claimMapGift(ClaimMapGiftRequest(requestBody)).data?.firstOrNull() ?: throw EmptyResultException()
    }

    override suspend fun getDailyBonusRewards(bonusId: Int): DailyBonusRewardsModel {
        val headerData = cuService.claimDailyBonus(ClaimDailyBonusRequest(bonusId))

        // Picks the first reward of each type; a missing type gives null for that field, and a
        // null response gives null for both.
        return DailyBonusRewardsModel(
            headerData?.data?.firstOrNull { rewards ->
                rewards?.type == RewardType.Crystals.value
            }?.value,
            headerData?.data?.firstOrNull {rewards ->
                rewards?.type == RewardType.XP.value
            }?.value
        )
    }

    override suspend fun loadUserDetails(): UserDetailsDto? {
        // A null remote result skips caching, so the method then returns whatever user was already
        // stored.
        val result = cuService.getUserDetails().data

        result?.let {
            cacheUser(it)
        }

        // Returns the database copy rather than the remote object, so both load and fetch callers
        // get the same UserMapper output.
        return fetchUserDetails()
    }

    override suspend fun fetchUserDetails(): UserDetailsDto? {
        return UserMapper.from(database.userDao().getUser())
    }

    override suspend fun loadCampaigns() {
        val campaignsResult = cuService.getCampaigns()
        val campaigns = campaignsResult.data.map { CampaignEntity(it.id, it.name, it.title, it.shortDescription, it.crystalPointWeight) }

        // Delete-then-insert replaces the campaign table with exactly the latest server list.
        database.campaignDao().deleteAll()
        database.campaignDao().insertAll(campaigns)
    }

    override suspend fun loadCuAroundPartners() {
        // Both tables are cleared before the request, then filled again one partner at a time.
        database.partnerDao().deleteAll()
        database.geolocationsDao().deleteAll()

        cuService.getCuAroundPartners().data.forEach { partner ->
            database.partnerDao().insert(PartnerEntity(partner.id, partner.code, partner.name, partner.logo))
            database.geolocationsDao().insertAll(partner.locations.map {
                // Each location copies its partner's name, logo and code; a radius of exactly 0.0f
                // is stored as 0.001f and all other radii pass through unchanged.
                GeolocationsEntity(it.id, partner.name, partner.logo, it.address, it.city, it.latitude,
                    it.longitude, if(partner.radius == 0.0f) 0.001f else partner.radius, partner.code)
            })
        }
    }

    override suspend fun getCodeHistory(): List<CodeDto>? {
        val result = cuService.getCuAroundGiftsHistory().data

        // Geolocations are loaded once, and only when the history has entries.
        result?.takeIf { it.isNotEmpty() }?.let {
            val geoLocations = database.geolocationsDao().getAll()

            it.forEach { code->
                geoLocations.filter { it.code == code.partnerCode }.let {
                    if(it.isNotEmpty())
                        // Fills partnerName in place from the first geolocation whose code matches
                        // partnerCode; codes with no match keep their previous partnerName.
                        code.partnerName = it.first().name
                }
            }
        }

        return result
    }

    override suspend fun clearBasket(): ClearBasketResponse {
        val clearBasket = cuService.clearBasket()
        // The clear-basket payload is user details and is cached like the other user-bearing
        // responses.
        cacheUser(clearBasket.data)

        return clearBasket
    }

    override suspend fun getUserPhysicalGiftData(): UserPhysicalGiftDataDto? {
        return cuService.getPhysicalGiftsHistory().data
    }

    override suspend fun claimPhysicalReward(request: ClaimRewardRequest): ClaimPhysicalGiftDto? {
        return cuService.claimPhysicalGift(request).data
    }

    override suspend fun claimGift(requestBody: ClaimGiftRequest): ClaimGiftResponse {
        val gift = cuService.claimGift(requestBody)

        // The claimed gift's response carries the updated user, which replaces the cached row.
        cacheUser(gift.data.user)

        return gift
    }

    override fun getPrivacyPolicy(): Single<PrivacyDto> {
        return cuService.getPrivacyPolicy().map { (data) -> data }
    }

    override suspend fun getCampaignDetails(campaignId: Int): CampaignDetailsDto? {
        return cuService.getCampaignDetails(campaignId).data
    }

    override fun getGifts(): Single<List<CampaignEntity>> {
        return database.campaignDao().observeCampaigns()
    }

    override suspend fun getUnreadCount(): Int {
        return database.campaignDao().getUnreadCount()
    }

    override suspend fun getAvatars(): AvatarResponse {
        return cuService.getAvatars()
    }

    override fun observeUserDetails(): Single<UserDetailsDto> {
        return database.userDao().observeUser().map { userEntity -> UserMapper.from(userEntity) }
    }

    override suspend fun getFriendList(): List<CampaignEntity>? {
        return database.campaignDao().getFriendCampaigns()
    }

    override suspend fun updateUserDetails(
        nickname: String,
        avatar: Int
    ): UserDetailsResponse {
        val request = UserProfileRequest(nickname, avatar)
        val response = cuService.updateUserProfile(request)

        // Caches the profile the server returned, not the nickname and avatar that were sent.
        cacheUser(response.data)

        return response
    }

    /**
     * Shared write path for server user data; null is ignored, so the stored user is never cleared
     * here.
     */
    fun cacheUser(user: UserDetailsDto?) {
        user?.let {
            val toEntity = UserMapper.toEntity(it)
            database.userDao().insert(toEntity)
        }
    }

    override suspend fun getDailyBonus(): DailyBonusDto? {
        val dailyBonus = cuService.getDailyBonuses()
        // Returns data only when success is true; otherwise null.
        return dailyBonus.takeIf { it.success }?.data
    }

    override suspend fun getTranslations(): Map<String, String> {
        return database.resourceDao().getResourcesAsMap()
    }

    override fun observeRewards(): Single<List<PartnerEntity>> = database.partnerDao().observeAll()

    override fun observeResources(): Single<List<ResourceDto>> =
        database.resourceDao().observeAllResources().toObservable().flatMapIterable { it }
        .map { ResourceDto(it.key, it.value) }.toList()

    override fun observeProfile(): Single<UserEntity> {
        return database.userDao().observeUser()
    }

    override suspend fun getRankings(): Pair<List<RewardPhysicalGiftEntity>?, List<RewardPhysicalGiftEntity>?> {
        val response = cuService.getPhysicalGifts().data
        // Regular physical gifts and CuAround codes are mapped with the same fields; a missing
        // section stays null in the pair instead of becoming empty.
        val plapu = response.physicalGifts?.map { RewardPhysicalGiftEntity(it.id, it.image, it.offerImage, it.title,
            it.duration, it.description, it.value, it.price, it.isPaid, it.moreInfo) }
        val plapuAround = response.cuAroundCodes?.map { RewardPhysicalGiftEntity(it.id, it.image, it.offerImage, it.title,
            it.duration, it.description, it.value, it.price, it.isPaid, it.moreInfo) }
        return Pair(plapu, plapuAround)
    }

    override fun observeCampaign(code: String?) =
        database.geolocationsDao().observeGeolocation(code!!)

    override suspend fun getGiftList(): List<CampaignEntity> =
        database.campaignDao().getCampaigns()
}
