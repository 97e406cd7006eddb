package devices

/** The physical gifts (overview carousel and "see more" grid) show their cards with the rewards adapter. */
typealias DeviceShopAdapter = rewards.RewardsAdapter
