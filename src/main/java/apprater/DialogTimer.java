/*
 * Counts down the delay set by AppRater.scheduleDialog and then shows the rater's current dialog;
 * ticks do nothing.
 */
package apprater;

import android.app.Dialog;
import android.os.CountDownTimer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DialogTimer extends CountDownTimer {
    public final AppRater appRater;

    @Override
    public void onTick(long l) {
    }

    public DialogTimer(AppRater appRater, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.appRater = appRater;
    }

    // Shows the prepared dialog once the delay has elapsed, unless it is already showing.
    @Override
    public void onFinish() {
        // The dialog is read from the rater when the countdown finishes, not when it starts, so a
        // dismissDialog during the countdown, which sets it to null, cancels the show.
        if (this.appRater.dialog != null) {
            Dialog dialog = this.appRater.dialog;
            Intrinsics.checkNotNull(dialog);
            // isShowing prevents a second show when repeated scheduleDialog calls have started
            // several timers.
            if (!dialog.isShowing()) {
                Dialog dialog2 = this.appRater.dialog;
                if (dialog2 != null) {
                    dialog2.show();
                }
                Objects.requireNonNull(this.appRater);
            }
        }
    }
}
