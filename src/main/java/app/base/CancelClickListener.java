package app.base;

import android.content.DialogInterface;

/**
 * Dialog click listener that cancels the dialog.
 * <br>
 * Shared through {@link #INSTANCE}.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {

    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int ret = BaseActivity.DEFAULT_VALUE;

        // Cancelling rather than dismissing also runs the dialog's cancel listener. The button
        // index is ignored.
        dialogInterface.cancel();
    }
}
