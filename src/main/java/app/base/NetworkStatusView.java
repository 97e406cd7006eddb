/*
 * Snackbar and splash-redirect operations a screen exposes; BaseActivity implements all three.
 */
package app.base;

public interface NetworkStatusView {
    void showSnackbar(boolean indefinite, int message);

    void dismissSnackbar();

    void redirectToSplash();
}
