package app.binding;

/**
 * The navigation part of the menu drawer, as the drawer form of GeneralErrorBinding holds it.
 */
public final class MenuNavigationBinding {
}
