package app.burgermenu;

/**
 * NONE marks category title rows; createItem rejects it with IllegalArgumentException.
 */
public enum BurgerMenuItemType {
    USER_PROFILE,
    SHOP,
    SETTINGS,
    MESSAGE_CENTER,
    DAILY_BONUS,
    CODES,
    ELIGIBILITY,
    LEVEL_UP,
    LEADERBOARD,
    BAF,
    NONE
}
