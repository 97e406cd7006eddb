/*
 * Orders RewardEntity objects by their priority string, read as an integer, in ascending order.
 */
package ui.shop;

import java.util.Comparator;

import app.entity.RewardEntity;

import kotlin.comparisons.ComparisonsKt;

public final class RewardsSortComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        // A null entity, a null priority, or text that parseInt rejects (including numbers beyond
        // int range) counts as 0, so priorities "3", "abc" and "-1" sort as -1, "abc", 3.
        Integer num = 0;
        RewardEntity rewardEntity = (RewardEntity) obj;
        try {
            String str = rewardEntity == null ? null : rewardEntity.priority;
            if (str != null) {
                num = Integer.parseInt(str);
            }
        } catch (NumberFormatException e) {
            num = 0;
        }

        int otherNum = 0;
        RewardEntity rewardEntity2 = (RewardEntity) obj2;
        try {
            String str2 = rewardEntity2 == null ? null : rewardEntity2.priority;
            if (str2 != null) {
                otherNum = Integer.parseInt(str2);
            }
        } catch (NumberFormatException e) {
        }
        // compareValues on the boxed Integers returns a negative, zero or positive result in
        // numeric order.
        return ComparisonsKt.compareValues(num, otherNum);
    }
}
