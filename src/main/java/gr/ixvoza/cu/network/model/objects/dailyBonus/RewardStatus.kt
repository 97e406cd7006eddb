package gr.ixvoza.cu.network.model.objects.dailyBonus

/**
 * Values equal ordinals now; inserting a constant mid-list would break that match.
 */
enum class RewardStatus(val value: Int) {
    Claimed(0), // when user already get the reward from the state
    Unlocked(1), // when user can claim the reward from the state
    Locked(2) // when user can not claim the reward now
}
