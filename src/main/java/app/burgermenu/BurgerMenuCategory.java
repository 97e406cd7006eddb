package app.burgermenu;

/**
 * Each constant needs a case in createCategory, otherwise building it throws.
 */
public enum BurgerMenuCategory {
    CU_AROUND,
    SPACE_ORIGINS
}
