/*
 * Immutable value object holding three eligibility flags, with value equality: equals and hashCode
 * check and combine the same three booleans in the same order, so equal objects always hash alike.
 */
package app.burgermenu;

public final class BurgerMenuDisplayConditions {
    public final boolean isDailyBonusEligible;
    public final boolean isXpPointsEligible;
    public final boolean isLeaderboardEligible;

    public BurgerMenuDisplayConditions(boolean isDailyBonusEligible, boolean isXpPointsEligible, boolean isLeaderboardEligible){
        this.isDailyBonusEligible = isDailyBonusEligible;
        this.isXpPointsEligible = isXpPointsEligible;
        this.isLeaderboardEligible = isLeaderboardEligible;
    }

    @Override
    public boolean equals(final Object other){
        if(this == other) {
            return true;
        } else if(!(other instanceof BurgerMenuDisplayConditions)) {
            return false;
        } else {
            BurgerMenuDisplayConditions conditions = (BurgerMenuDisplayConditions)other;
            if(this.isDailyBonusEligible != conditions.isDailyBonusEligible) {
                return false;
            } else if(this.isXpPointsEligible != conditions.isXpPointsEligible) {
                return false;
            } else {
                return this.isLeaderboardEligible == conditions.isLeaderboardEligible;
            }
        }
    }

    @Override
    public int hashCode(){
        // Folds the flags as ((daily*31)+xp)*31+leaderboard, so results range from 0 to 993; all
        // true gives (31+1)*31+1 = 993, and only leaderboard true gives 1.
        int dailyBonus = this.isDailyBonusEligible ? 1 : 0;
        int result = dailyBonus * 31;
        int xpPoints = this.isXpPointsEligible ? 1 : 0;
        result = (result + xpPoints) * 31;
        int leaderboard = this.isLeaderboardEligible ? 1 : 0;

        return result + leaderboard;
    }

    @Override
    public String toString(){
        return "BurgerMenuDisplayConditions(isDailyBonusEligible=" + this.isDailyBonusEligible + ", isXpPointsEligible=" + this.isXpPointsEligible + ", isLeaderboardEligible=" + this.isLeaderboardEligible + ")";
    }
}
