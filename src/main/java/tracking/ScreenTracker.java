package tracking;

import app.popup.PopupManager;

/**
 * Ends the screen state of the popup on top when the user leaves it (a result dialog closed, the
 * session over): the current popup is closed.
 */
public final class ScreenTracker {

    private ScreenTracker() {
    }

    public static void trackScreen() {
        PopupManager.dismissCurrent();
    }
}
