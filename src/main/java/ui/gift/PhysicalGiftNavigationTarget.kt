package ui.gift

/** The event that leads from a confirmed exchange to the claim: the reward's id. */
typealias PhysicalGiftNavigationTarget = giftclaim.GiftClaimRequest
