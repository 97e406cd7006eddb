package cuaround

/** The CU Around codes' "see more" grid shows its cards with the rewards adapter. */
typealias CUAroundAdapter = rewards.RewardsAdapter
