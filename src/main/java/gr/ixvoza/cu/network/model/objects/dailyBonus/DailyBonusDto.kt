/*
 * Pairs an eligibility flag with a nullable not-eligible-until Date and a nullable list of bonus
 * items.
 */
package gr.ixvoza.cu.network.model.objects.dailyBonus

import java.util.Date

data class DailyBonusDto(
    val isDailyBonusEligible: Boolean,
    val dailyBonusNotEligibleUntil: Date?,
    val dailyBonusItems: List<DailyBonusItemDto>?
)
