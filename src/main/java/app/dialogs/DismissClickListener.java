/*
 * Click listener that dismisses the current popup through PopupManager; one shared INSTANCE serves
 * every caller.
 */
package app.dialogs;

import android.view.View;

import app.popup.PopupManager;

public final class DismissClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        PopupManager.dismissCurrent();
    }

    public static final DismissClickListener INSTANCE = new DismissClickListener();
}
