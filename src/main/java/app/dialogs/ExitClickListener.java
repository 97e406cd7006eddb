/*
 * Click listener that dismisses the current popup through PopupManager, shared through its
 * INSTANCE.
 */
package app.dialogs;

import android.view.View;

import app.popup.PopupManager;

public final class ExitClickListener implements View.OnClickListener {

    public static final ExitClickListener INSTANCE = new ExitClickListener();

    @Override
    public final void onClick(View view) {
        PopupManager.dismissCurrent();
    }
}
