/*
 * Snapshot of a user's account state that combines several eligibility flags with optional
 * until-dates, numeric counters, a balance and a list of partner ids. The constructor requires a
 * non-null msisdn and remainingCuAroundPartners. The dates and the xps, userProfile and basket
 * strings may be null and are handled null-safely. All seventeen fields take part in equals,
 * hashCode and toString, so two snapshots are equal only when every value matches.
 */
package app.entity;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserEntity {
    public final int userId;
    public final boolean eligible;
    /**
     * The Date objects are stored as passed. Date is mutable, so a caller that later changes one
     * also changes this entity's equality and hash.
     */
    public final Date notEligibleUntil;
    public final boolean dailyBonusEligible;
    public final Date dailyBonusNotEligibleUntil;
    public final int crystals;
    public final String xps;
    public final int points;
    /**
     * The balance is compared as a boxed Double, so equality is bitwise: NaN equals NaN and 0.0
     * differs from -0.0.
     */
    public final double balance;
    public final String msisdn;
    public final int remainingLives;
    public final int maxLives;
    public final boolean cuAroundEligible;
    public final Date cuAroundNotEligibleUntil;
    /**
     * The constructor stores the list reference itself. Equality uses List.equals, which compares
     * element by element in order, so [1, 2] and [2, 1] are unequal.
     */
    public final List<Integer> remainingCuAroundPartners;
    public final String userProfile;
    public final String basket;

    public UserEntity(int userId, boolean eligible, Date notEligibleUntil, boolean dailyBonusEligible, Date dailyBonusNotEligibleUntil, int crystals, String xps, int points, double balance, String msisdn, int remainingLives, int maxLives, boolean cuAroundEligible, Date cuAroundNotEligibleUntil, List<Integer> remainingCuAroundPartners, String userProfile, String basket) {
        // Only these two references are guarded; the remaining reference parameters may be null.
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        Intrinsics.checkNotNullParameter(remainingCuAroundPartners, "remainingCuAroundPartners");
        this.userId = userId;
        this.eligible = eligible;
        this.notEligibleUntil = notEligibleUntil;
        this.dailyBonusEligible = dailyBonusEligible;
        this.dailyBonusNotEligibleUntil = dailyBonusNotEligibleUntil;
        this.crystals = crystals;
        this.xps = xps;
        this.points = points;
        this.balance = balance;
        this.msisdn = msisdn;
        this.remainingLives = remainingLives;
        this.maxLives = maxLives;
        this.cuAroundEligible = cuAroundEligible;
        this.cuAroundNotEligibleUntil = cuAroundNotEligibleUntil;
        this.remainingCuAroundPartners = remainingCuAroundPartners;
        this.userProfile = userProfile;
        this.basket = basket;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UserEntity)) {
            return false;
        } else {
            UserEntity other = (UserEntity)o;
            if (this.userId != other.userId) {
                return false;
            } else if (this.eligible != other.eligible) {
                return false;
            } else if (!Intrinsics.areEqual(this.notEligibleUntil, other.notEligibleUntil)) {
                return false;
            } else if (this.dailyBonusEligible != other.dailyBonusEligible) {
                return false;
            } else if (!Intrinsics.areEqual(this.dailyBonusNotEligibleUntil, other.dailyBonusNotEligibleUntil)) {
                return false;
            } else if (this.crystals != other.crystals) {
                return false;
            } else if (!Intrinsics.areEqual(this.xps, other.xps)) {
                return false;
            } else if (this.points != other.points) {
                return false;
            } else if (!Intrinsics.areEqual((Double) this.balance, other.balance)) {
                return false;
            } else if (!Intrinsics.areEqual(this.msisdn, other.msisdn)) {
                return false;
            } else if (this.remainingLives != other.remainingLives) {
                return false;
            } else if (this.maxLives != other.maxLives) {
                return false;
            } else if (this.cuAroundEligible != other.cuAroundEligible) {
                return false;
            } else if (!Intrinsics.areEqual(this.cuAroundNotEligibleUntil, other.cuAroundNotEligibleUntil)) {
                return false;
            } else if (!Intrinsics.areEqual(this.remainingCuAroundPartners, other.remainingCuAroundPartners)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userProfile, other.userProfile)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.basket, other.basket);
            }
        }
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        // The fold follows the field order of equals: each part is added and the total multiplied
        // by 31, booleans add 1 or 0, ints add themselves, and overflow wraps silently. For
        // example, userId 1 and eligible true give (1*31+1)*31 = 992 before the first date is
        // added.
        int result = (this.userId * prime + (this.eligible ? 1 : 0)) * prime;
        Date date = this.notEligibleUntil;
        // A null date adds 0, which agrees with the null-safe date comparison in equals; otherwise
        // Date.hashCode folds the date's millisecond time.
        result = (result + (date == null ? 0 : date.hashCode())) * prime;
        result = (result + (this.dailyBonusEligible ? 1 : 0)) * prime;
        date = this.dailyBonusNotEligibleUntil;
        result = ((result + (date == null ? 0 : date.hashCode())) * prime + this.crystals) * prime;
        String text = this.xps;
        result = ((result + (text == null ? 0 : text.hashCode())) * prime + this.points) * prime;
        // msisdn is hashed without a null guard because the constructor rejects null.
        result = ((result + Double.valueOf(this.balance).hashCode()) * prime + this.msisdn.hashCode()) * prime;
        result = ((result + this.remainingLives) * prime + this.maxLives) * prime;
        result = (result + (this.cuAroundEligible ? 1 : 0)) * prime;
        date = this.cuAroundNotEligibleUntil;
        result = (result + (date == null ? 0 : date.hashCode())) * prime;
        // List.hashCode depends on element order, which matches the order-sensitive List.equals
        // used in equals.
        result = (result + this.remainingCuAroundPartners.hashCode()) * prime;
        text = this.userProfile;
        result = (result + (text == null ? 0 : text.hashCode())) * prime;
        text = this.basket;
        // basket is the last field and is added without a final multiply; a null basket adds 0.
        return result + (text == null ? 0 : text.hashCode());
    }

    @Override
    public String toString() {
        return "UserEntity(userId=" + this.userId + ", isEligible=" + this.eligible + ", notEligibleUntil=" + this.notEligibleUntil + ", isDailyBonusEligible=" + this.dailyBonusEligible + ", dailyBonusNotEligibleUntil=" + this.dailyBonusNotEligibleUntil + ", crystals=" + this.crystals + ", xps=" + this.xps + ", points=" + this.points + ", balance=" + this.balance + ", msisdn=" + this.msisdn + ", remainingLives=" + this.remainingLives + ", maxLives=" + this.maxLives + ", isCuAroundEligible=" + this.cuAroundEligible + ", cuAroundNotEligibleUntil=" + this.cuAroundNotEligibleUntil + ", remainingCuAroundPartners=" + this.remainingCuAroundPartners + ", userProfile=" + this.userProfile + ", basket=" + this.basket + ")";
    }
}
