/*
 * Callbacks that menu actions use to open screens or the daily bonus.
 */
package app.burgermenu;

public interface BurgerMenuNavigator {

    void openDailyBonus();

    <T> void navigateTo(Class<T> activityClass);
}
