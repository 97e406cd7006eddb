package app.binding;

/**
 * The section block of the menu drawer, as MenuDrawerBinding holds it. The shop drawer has none.
 */
public final class MenuSectionBinding {
}
