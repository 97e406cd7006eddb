/*
 * Shows a minutes-and-seconds countdown in the gift form's timer label and rewrites it once per
 * second. On each tick, the remaining time comes from the fragment's view model, measured against
 * a fixed deadline. When there is no deadline, it comes from the timer's own countdown instead.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.binding.FormBinding;
import app.ui.observers.CampaignsViewModel;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class CountdownTimer extends CountDownTimer {

    public final FormBinding binding;

    public final GiftFormDialog fragment;

    /**
     * When this is non-null, each tick recomputes the shown time from this deadline and ignores
     * the timer's own remaining time.
     */
    public final Long deadline;

    public CountdownTimer(FormBinding formBinding, GiftFormDialog giftFormDialog, Long deadline, long millisInFuture) {
        // The timer ticks every 1000 ms; millisInFuture only sets how long the ticks keep coming.
        super(millisInFuture, 1000L);
        this.binding = formBinding;
        this.fragment = giftFormDialog;
        this.deadline = deadline;
    }

    /**
     * Does nothing, so the label keeps whatever the last tick wrote.
     */
    @Override // android.os.CountDownTimer
    public void onFinish() {
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        TextView textView = this.binding.giftFormCountDownTimer;
        Long deadline = this.deadline;
        Long remaining = null;
        if (deadline != null) {
            // If there is a deadline but no view model yet, remaining stays null and the label is
            // set to empty text.
            CampaignsViewModel campaignsViewModel = this.fragment.viewModel;
            if (campaignsViewModel == null) {
                remaining = null;
            } else {
                remaining = Long.valueOf(campaignsViewModel.millisUntil(deadline));
            }
        } else {
            remaining = Long.valueOf(millisUntilFinished);
        }
        this.fragment.getClass();
        // Shows only the minutes within the hour and the seconds within the minute, each padded to
        // two digits, so hours are dropped. For 3,725,000 ms, toMinutes gives 62, and 62 less the
        // 60 minutes of one whole hour is 2. Then 3,725 seconds less 3,720 is 5, so the text is
        // 02:05.
        String timeLeftFormatted = remaining == null ? "" : String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(remaining.longValue()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(remaining.longValue()))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(remaining.longValue()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remaining.longValue())))}, 2));
        Intrinsics.checkNotNullExpressionValue(timeLeftFormatted, "format(locale, format, *args)");
        textView.setText(timeLeftFormatted);
    }
}
