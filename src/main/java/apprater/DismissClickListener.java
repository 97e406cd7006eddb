/*
 * Handles the later button: it closes the dialog and records the choice, so scheduleDialog skips
 * the prompt until monthsAfterRateLater months after rateLaterTimestamp.
 */
package apprater;

import android.content.DialogInterface;

import app.rating.RateHistory;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final AppRater appRater;

    public DismissClickListener(AppRater appRater) {
        this.appRater = appRater;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppRater appRater = this.appRater;
        Intrinsics.checkNotNullParameter(appRater, "this$0");
        dialogInterface.dismiss();
        // History is read from preferences again before the change, so fields saved by other paths
        // are kept when it is written back.
        RateHistory history = appRater.getVisitData();
        history.isPausedAfterRateLater = true;
        history.rateLaterTimestamp = System.currentTimeMillis();
        appRater.storage.saveVisitData(history);
    }
}
