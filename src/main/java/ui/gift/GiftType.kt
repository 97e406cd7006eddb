package ui.gift

/** The two kinds of crystal rewards the shop claims: a physical gift or a CU Around code. */
enum class GiftType { PHYSICAL_GIFT, CU_AROUND }
