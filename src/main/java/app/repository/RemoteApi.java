/*
 * Contract for the app's data access: game start and completion, gifts and campaigns, rewards,
 * daily bonus, leaderboard, map data, resources, settings, translations, user details and session
 * state. Methods ending in a Continuation parameter follow Kotlin's suspend-call convention,
 * returning either the result or the coroutine suspension marker. The others return u_2 or h_2
 * values, except isSessionActive, the single plain boolean.
 */
package app.repository;

import app.entity.CampaignEntity;
import app.entity.GamesAllEntity;
import app.entity.GeolocationsEntity;
import app.entity.NewsEntity;
import app.entity.PartnerEntity;
import app.entity.RewardPhysicalGiftEntity;
import app.entity.UserEntity;
import app.network.ApiException;

import gr.ixvoza.cu.data.model.daily_bonus.DailyBonusRewardsModel;
import gr.ixvoza.cu.data.model.leaderboard.LeaderboardModel;
import gr.ixvoza.cu.data.model.map.MapHeaderDataDto;
import gr.ixvoza.cu.data.model.map.MapLevelsDto;
import gr.ixvoza.cu.network.model.messages.AuthenticationResponse;
import gr.ixvoza.cu.network.model.messages.campaigns.AcquireGiftRequest;
import gr.ixvoza.cu.network.model.messages.campaigns.AsquireGiftResponse;
import gr.ixvoza.cu.network.model.messages.campaigns.ClaimGiftRequest;
import gr.ixvoza.cu.network.model.messages.campaigns.ClaimGiftResponse;
import gr.ixvoza.cu.network.model.messages.campaigns.ClearBasketResponse;
import gr.ixvoza.cu.network.model.messages.cu_around.EligibilityResponse;
import gr.ixvoza.cu.network.model.messages.cu_around.GameCuAroundCompleteRequest;
import gr.ixvoza.cu.network.model.messages.game.GameCompleteRequest;
import gr.ixvoza.cu.network.model.messages.game.GameCompleteResponse;
import gr.ixvoza.cu.network.model.messages.game.GameStartRequest;
import gr.ixvoza.cu.network.model.messages.game.GameStartResponse;
import gr.ixvoza.cu.network.model.messages.rewards.ClaimRewardRequest;
import gr.ixvoza.cu.network.model.messages.user.AvatarResponse;
import gr.ixvoza.cu.network.model.messages.user.UserDetailsResponse;
import gr.ixvoza.cu.network.model.messages.user.UserResetResponse;
import gr.ixvoza.cu.network.model.objects.campaings.CampaignDetailsDto;
import gr.ixvoza.cu.network.model.objects.dailyBonus.DailyBonusDto;
import gr.ixvoza.cu.network.model.objects.game.GameCompleteDto;
import gr.ixvoza.cu.network.model.objects.history.CodeDto;
import gr.ixvoza.cu.network.model.objects.map_gift.MapGift;
import gr.ixvoza.cu.network.model.objects.resources.PrivacyDto;
import gr.ixvoza.cu.network.model.objects.resources.ResourceDto;
import gr.ixvoza.cu.network.model.objects.resources.TermsDto;
import gr.ixvoza.cu.network.model.objects.rewards.ClaimPhysicalGiftDto;
import gr.ixvoza.cu.network.model.objects.rewards.UserPhysicalGiftDataDto;
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto;

import ii.h_2;
import ii.u_2;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

    public interface RemoteApi {
        u_2<GameCompleteDto> completeGame(GameCompleteRequest gameCompleteRequest);

        u_2<GameCompleteResponse> completeCuAroundGame(GameCuAroundCompleteRequest gameCompleteRequest);

        /**
         * acquireGift and claimGift take separate request types and return separate responses; the
         * acquire response type is spelled AsquireGiftResponse.
         */
        Object acquireGift(AcquireGiftRequest acquireGiftRequest, Continuation<? super AsquireGiftResponse> continuation);

        /**
         * Its AuthenticationResponse is the type that TokenManager.saveAuthentication stores into
         * the session preferences.
         */
        Object authenticate(String str, String str2, String str3, String str4, String str5, Continuation<? super AuthenticationResponse> continuation);

        /**
         * Takes latitude, then longitude; the types do not catch the two doubles being swapped.
         */
        Object checkEligibility(double lat, double lng, Continuation<? super EligibilityResponse> continuation);

        Object claimGift(ClaimGiftRequest claimGiftRequest, Continuation<? super ClaimGiftResponse> continuation);

        Object claimPhysicalReward(ClaimRewardRequest claimRewardRequest, Continuation<? super ClaimPhysicalGiftDto> continuation);

        Object clearBasket(Continuation<? super ClearBasketResponse> continuation);

        /**
         * loadCuAroundPartners, loadCampaigns and checkSystemStatus resolve to Unit, so callers
         * get back only completion or an exception, never a value.
         */
        Object loadCuAroundPartners(Continuation<? super Unit> continuation);

        /**
         * startGameAsync and startGame take the same request and both yield a u_2 of
         * GameStartResponse, the type that GameStartResponseMapper and GameStartResponseSyncMapper
         * accept.
         */
        u_2<GameStartResponse> startGameAsync(GameStartRequest gameStartRequest);

        Object getAvatars(Continuation<? super AvatarResponse> continuation);

        /**
         * getBonusCodes and getUserStatus both resolve to NewsEntity data: the first a list, the
         * second a single item.
         */
        Object getBonusCodes(String str, Continuation<? super List<NewsEntity>> continuation);

        Object getCampaignDetails(int i, Continuation<? super CampaignDetailsDto> continuation);

        Object getCodeHistory(Continuation<? super List<CodeDto>> continuation);

        Object getDailyBonus(Continuation<? super DailyBonusDto> continuation);

        Object getDailyBonusRewards(int i, Continuation<? super DailyBonusRewardsModel> continuation);

        Object getFriendList(Continuation<? super List<CampaignEntity>> continuation);

        Object getGiftList(Continuation<? super List<CampaignEntity>> continuation);

        /**
         * The signature does not name the meaning of its two int arguments. It declares
         * ApiException in its throws clause, as getMapGift does.
         */
        Object getLeaderboard(int i, int i2, Continuation<? super LeaderboardModel> continuation) throws ApiException;

        Object getMapGift(int i, Continuation<? super MapGift> continuation) throws ApiException;

        Object getMapHeader(Continuation<? super MapHeaderDataDto> continuation);

        Object getMapLevels(Continuation<? super MapLevelsDto> continuation);

        Object getMessageString(Continuation<? super String> continuation);

        Object getNearbyGifts(double lat, double lng, Continuation<? super List<GamesAllEntity>> continuation);

        u_2<TermsDto> getTerms();

        /**
         * Resolves to a pair of two reward-gift lists, read with first and second.
         */
        Object getRankings(Continuation<? super Pair<? extends List<RewardPhysicalGiftEntity>, ? extends List<RewardPhysicalGiftEntity>>> continuation);

        Object getResources(Continuation<? super List<ResourceDto>> continuation);

        /**
         * Settings and translations both arrive as string-to-string maps.
         */
        Object getSettings(Continuation<? super Map<String, String>> continuation);

        Object getTranslations(Continuation<? super Map<String, String>> continuation);

        Object getUnreadCount(Continuation<? super Integer> continuation);

        Object getUserPhysicalGiftData(Continuation<? super UserPhysicalGiftDataDto> continuation);

        Object getUserStatus(Continuation<? super NewsEntity> continuation);

        Object loadCampaigns(Continuation<? super Unit> continuation);

        u_2<UserDetailsDto> observeUserDetails();

        Object checkSystemStatus(String str, Continuation<? super Unit> continuation);

        /**
         * loadUserDetails and fetchUserDetails both resolve to UserDetailsDto; observeUserDetails
         * gives the same type as a u_2.
         */
        Object loadUserDetails(Continuation<? super UserDetailsDto> continuation);

        u_2<UserEntity> observeCurrentUser();

        u_2<PrivacyDto> getPrivacyPolicy();

        u_2<List<ResourceDto>> observeResources();

        u_2<List<PartnerEntity>> observeRewards();

        /**
         * This u_2 of geolocations carries the GeolocationsEntity type that
         * GeofenceNotificationAction consumes.
         */
        u_2<List<GeolocationsEntity>> getNotifications();

        u_2<List<CampaignEntity>> getGifts();

        u_2<UserResetResponse> resetUser();

        u_2<GameStartResponse> startGame(GameStartRequest gameStartRequest);

        Object updateUserDetails(String str, int i, Continuation<? super UserDetailsResponse> continuation);

        /**
         * A plain synchronous check, named like SessionCU.isSessionActive, which TokenManager
         * computes from the stored expiry time.
         */
        boolean isSessionActive();

        Object fetchUserDetails(Continuation<? super UserDetailsDto> continuation);

        /**
         * Looks up by a string code, and is the only method here that returns h_2.
         */
        h_2<GeolocationsEntity> observeCampaign(String code);

        /**
         * Yields a u_2 of UserEntity, the same entity type that ProfileRefresher inserts.
         */
        u_2<UserEntity> observeProfile();
    }
