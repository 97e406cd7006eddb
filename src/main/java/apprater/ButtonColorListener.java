/*
 * Applies one configured colour to the rating dialog's buttons at the moment the dialog is shown.
 */
package apprater;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;

import app.rating.RatePromptConfig;

public final class ButtonColorListener implements DialogInterface.OnShowListener {
    public final RatePromptConfig ratingData;
    public final AlertDialog dialog;

    public ButtonColorListener(RatePromptConfig ratingData, AlertDialog dialog) {
        this.ratingData = ratingData;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        RatePromptConfig ratingData = this.ratingData;
        AlertDialog dialog = this.dialog;
        // Both buttons get the same colorRatingButton string. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse, and the empty catch swallows that,
        // so a bad colour leaves the default button colours.
        if ((ratingData != null ? ratingData.colorRatingButton : null) != null) {
            try {
                dialog.getButton(-1).setTextColor(Color.parseColor(ratingData.colorRatingButton));
                dialog.getButton(-2).setTextColor(Color.parseColor(ratingData.colorRatingButton));
            } catch (Exception e) {
            }
        }
    }
}
