package app.popup;

import android.app.Dialog;

/**
 * Keeps the popup on screen (a shop or campaign dialog registers itself when shown), so that its
 * buttons can close it.
 */
public final class PopupManager {

    public static Dialog current;

    private PopupManager() {
    }

    public static void dismissCurrent() {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }
}
