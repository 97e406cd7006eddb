/*
 * Groups a dialog's root, title, message and OK button views for callers; the constructor stores
 * the references it receives, without any lookup or null checks.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogContentBinding {
    public final ConstraintLayout root;

    public final TextView dialogMessage;

    public final Button dialogOkButton;

    public final TextView dialogTitle;

    public DialogContentBinding(ConstraintLayout root, ImageView dialogIcon,
            TextView dialogMessage, Button dialogOkButton,
            TextView dialogTitle) {
        this.root = root;
        this.dialogMessage = dialogMessage;
        this.dialogOkButton = dialogOkButton;
        this.dialogTitle = dialogTitle;
    }
}
