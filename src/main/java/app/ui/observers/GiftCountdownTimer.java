/*
 * Counts down a gift's reservation in one-second ticks. Each tick writes the remaining time into a
 * text view, and when time runs out the adapter's view model is asked to load the campaign details
 * again. When the text view is null, ticks change nothing, but the finish callback still runs.
 */
package app.ui.observers;

import android.os.CountDownTimer;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class GiftCountdownTimer extends CountDownTimer {
    /**
     * onFinish reads viewModel through this adapter, so the adapter's view model must be set by
     * the time the countdown ends.
     */
    public final ReservedTimer adapter;

    public final TextView textView;

    @Override
    public void onFinish() {
        this.adapter.viewModel.getCampaignDetails();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView = this.textView;
        if (textView != null) {
            ReservedTimer adapter = this.adapter;
            Long remaining = millisUntilFinished;
            Objects.requireNonNull(adapter);
            String text;
            if (remaining == null) {
                text = "";
            } else {
                TimeUnit unit = TimeUnit.MILLISECONDS;
                long days = unit.toDays(remaining);
                Locale locale = Locale.getDefault();
                // Under a day shows hh:mm:ss, otherwise days and hours
                if (days < 1L) {
                    text = String.format(locale, "%02d:%02d:%02d",
                            Arrays.copyOf(new Object[]{Long.valueOf(unit.toHours(remaining.longValue())),
                            Long.valueOf(unit.toMinutes(remaining.longValue())
                            - TimeUnit.HOURS.toMinutes(unit.toHours(remaining.longValue()))),
                            Long.valueOf(unit.toSeconds(remaining.longValue())
                            - TimeUnit.MINUTES.toSeconds(unit.toMinutes(remaining.longValue())))}, 3));
                } else {
                    // Example: 93,600,000 ms is 26 hours, giving 1 day and 26 − 24 = 2 hours,
                    // shown as "1d 2h". Minutes and seconds are dropped in this form.
                    text = String.format(locale, "%dd %dh",
                            Arrays.copyOf(new Object[]{Long.valueOf(unit.toDays(remaining.longValue())),
                            Long.valueOf(unit.toHours(remaining.longValue())
                            - TimeUnit.DAYS.toHours(unit.toDays(remaining.longValue())))}, 2));
                }
                Intrinsics.checkNotNullExpressionValue(text, "format(locale, format, *args)");
            }
            textView.setText(text);
        }
    }

    public GiftCountdownTimer(long millisInFuture, TextView textView, ReservedTimer reservedTimer) {
        // The interval is 1000 ms, so the display changes at most once per second and the seconds
        // field advances by one per tick.
        super(millisInFuture, 1000L);
        this.textView = textView;
        this.adapter = reservedTimer;
    }
}
