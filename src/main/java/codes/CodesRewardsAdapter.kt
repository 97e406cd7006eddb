package codes

/** The overview's CU Around codes carousel shows its cards with the rewards adapter. */
typealias CodesRewardsAdapter = rewards.RewardsAdapter
