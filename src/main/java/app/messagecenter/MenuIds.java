/*
 * Holds int identifiers for three menus, as compile-time constants.
 */
package app.messagecenter;

/**
 * Menu IDs.
 */
public final class MenuIds {
    public static final int example_menu = 0x7f0d0000;
    public static final int example_menu2 = 0x7f0d0001;
    public static final int ua_mc_action_mode = 0x7f0d0003;
}
