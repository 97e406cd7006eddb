/*
 * Converts between the user API object and its stored row in both directions. Scalar fields are
 * copied across, while xps, profile and basket pass through one shared Gson instance as JSON text.
 * The balance is set after construction in from, and passed through the row's constructor in
 * toEntity.
 */
package app.user;

import app.entity.UserEntity;

import com.google.gson.Gson;

import gr.ixvoza.cu.network.model.objects.campaings.BasketDto;
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto;
import gr.ixvoza.cu.network.model.objects.user.UserProfileDto;
import gr.ixvoza.cu.network.model.objects.user.XpDto;

/**
 * Maps the user between the API object and the user row; xps, profile and basket are kept in the
 * row as JSON text.
 */
public final class UserMapper {
    private static final Gson GSON = new Gson();

    /** A missing row gives null. */
    public static UserDetailsDto from(UserEntity entity) {
        if (entity == null) {
            return null;
        }
        // Gson returns null both for a null JSON string and for the text null, so a row holding
        // either gives a null xps, profile or basket.
        UserDetailsDto user = new UserDetailsDto(entity.userId, entity.eligible, entity.notEligibleUntil, entity.cuAroundNotEligibleUntil,
                entity.dailyBonusEligible, entity.dailyBonusNotEligibleUntil, entity.crystals, GSON.fromJson(entity.xps, XpDto.class),
                entity.points, entity.msisdn, entity.remainingLives, entity.maxLives, entity.cuAroundEligible,
                entity.remainingCuAroundPartners, GSON.fromJson(entity.userProfile, UserProfileDto.class), GSON.fromJson(entity.basket, BasketDto.class));
        // The balance is not among the constructor arguments above, so it is copied here.
        user.setUserBalance(entity.balance);
        return user;
    }

    public static UserEntity toEntity(UserDetailsDto user) {
        // A null user throws on getId. Gson writes a null xps, profile or basket as the text null,
        // which from turns back into null.
        return new UserEntity(user.getId(), user.isEligible(), user.getNotEligibleUntil(), user.isDailyBonusEligible(),
                user.getDailyBonusNotEligibleUntil(), user.getCrystals(), GSON.toJson(user.getUserXps()), user.getPoints(), user.getUserBalance(),
                user.getMsisdn(), user.getRemainingLives(), user.getMaxLives(), user.isCuAroundEligible(), user.getCuAroundNotEligibleUntil(),
                user.getRemainingCuAroundPartners(), GSON.toJson(user.getUserProfile()), GSON.toJson(user.getBasket()));
    }
}
