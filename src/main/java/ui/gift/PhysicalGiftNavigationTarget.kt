package ui.gift

import app.entity.RewardPhysicalGiftEntity

/** Where a tap on a crystal reward leads: the reward and its kind. */
data class PhysicalGiftNavigationTarget(val gift: RewardPhysicalGiftEntity?, val type: GiftType)
