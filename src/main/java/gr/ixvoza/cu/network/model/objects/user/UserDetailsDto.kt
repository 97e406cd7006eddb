/*
 * Holds a user's eligibility dates, counters, profile and basket. Its helpers turn the
 * not-eligible-until dates into milliseconds remaining from the current clock.
 */
package gr.ixvoza.cu.network.model.objects.user

import gr.ixvoza.cu.network.model.objects.campaings.BasketDto

import java.util.Calendar
import java.util.Date

data class UserDetailsDto(
    val id: Int,
    val isEligible: Boolean,
    val notEligibleUntil: Date?,
    val cuAroundNotEligibleUntil: Date?,
    val isDailyBonusEligible: Boolean,
    val dailyBonusNotEligibleUntil: Date?,
    val crystals: Int,
    val userXps: XpDto?,
    val points: Int,
    val msisdn: String,

    val remainingLives: Int,

    val maxLives: Int,

    val isCuAroundEligible: Boolean,

    val remainingCuAroundPartners: List<Int>,

    val userProfile: UserProfileDto?,

    val basket: BasketDto?
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it. It stays
     * 0.0 until something sets it.
     */
    var userBalance: Double = 0.0;

    fun timeDeltaTillNextEligiblePlay(): Long? {
        val today = Calendar.getInstance()
        // Returns null when there is no date or the date is not in the future. For example, a
        // limit 90,000 ms ahead of now yields 90000.
        return if (notEligibleUntil != null && today.timeInMillis < notEligibleUntil.time) {
            notEligibleUntil.time - today.timeInMillis
        } else {
            null
        }
    }

    fun timeDeltaTillNextEligiblePlayCuAround(): Long? {
        val today = Calendar.getInstance()
        // Applies the same rule to the cuAround date.
        return if (cuAroundNotEligibleUntil != null && today.timeInMillis < cuAroundNotEligibleUntil.time) {
            cuAroundNotEligibleUntil.time - today.timeInMillis
        } else {
            null
        }
    }
}
