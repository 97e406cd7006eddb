/*
 * Dialog button handlers in two shared instances: DISMISS closes the dialog that was clicked, and
 * NOOP, like any type other than 0, does nothing.
 */
package app.dialogs;

import android.content.DialogInterface;

import dashboard.HomeFragment;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public static final DialogButtonListener DISMISS = new DialogButtonListener(0);
    public static final DialogButtonListener NOOP = new DialogButtonListener(1);
    /**
     * 0 dismisses on click; every other value ignores the click.
     */
    public final int type;

    public DialogButtonListener(int i) {
        this.type = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int opt) {
        switch (this.type) {
            case 0:
                int formZero = GiftFormDialog.NO_STATE;
                dialog.dismiss();
                return;
            default:
                int dashboardZero = HomeFragment.ZERO;
                return;
        }
    }
}
