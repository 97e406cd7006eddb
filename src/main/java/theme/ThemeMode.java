package theme;

/**
 * Seasonal look of the app, chosen by the server flags is_easter_mode / is_christmas_mode_new.
 */
public enum ThemeMode {
    INACTIVE,
    EASTER_MODE,
    CHRISTMAS_MODE
}
