/*
 * Runs a countdown to a target date inside a RecyclerView row. startCountdown splits the time left
 * into units and shows the largest non-zero ones. It then posts a tick object holding this holder
 * and the same date, timed for when the shown text next changes. When nothing is left, both bound
 * views are hidden.
 */
package eligibility;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseViewHolder;

import com.urbanairship.android.layout.reporting.c_2;

import countdown.HoursTick;
import countdown.SecondsTick;

import format.StringFormatter;

import java.util.Date;

import timer.DaysTick;

public final class CountdownViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VALUE = 0;

    public final c_2 binding;
    public final Handler handler;

    public CountdownViewHolder(c_2 binding) {
        super(binding.a());
        this.binding = binding;
        // Created with no Looper argument, so the holder must be built on a thread that has a
        // Looper, such as the main thread.
        this.handler = new Handler();

    }

    public final String formatTwoDigits(long value){
        // Pads values for the mm:ss form: 7 goes to StringFormatter.concat with a "0" prefix,
        // while 42 is returned as "42".
        if (value < 10) {
            return StringFormatter.concat("0", value);
        }
        return String.valueOf(value);
    }

    public final void startCountdown(Date targetDate) {
        // Calculate time remaining
        long millisUntilFinished = targetDate.getTime() - new Date().getTime();

        // Milliseconds per time unit
        long millisInSecond = 1000;
        long millisInMinute = (millisInSecond * 60);
        long millisInHour = (millisInMinute * 60);
        long millisInDay = (millisInHour * 24);

        // Division then remainder peels off each unit: 1 d 2 h 3 min 4 s ahead gives 1, 2, 3 and
        // 4. A past date, or under one second left, leaves no part positive, so the final branch
        // hides the views.
        long days = millisUntilFinished / millisInDay;
        millisUntilFinished %= millisInDay;
        long hours = millisUntilFinished / millisInHour;
        millisUntilFinished %= millisInHour;
        long minutes = millisUntilFinished / millisInMinute;
        millisUntilFinished %= millisInMinute;
        long seconds = millisUntilFinished / millisInSecond;

        if (days > DEFAULT_VALUE) {
            ((TextView) binding.e).setText(days + " d " + hours + " h ");
            // For that example the delay is (2*3600 + 3*60 + 4) * 1000 = 7,384,000 ms, which is
            // when the day count drops by one.
            handler.postDelayed(new DaysTick(this, targetDate, 1),
                    (hours * 3600 + minutes * 60 + seconds) * 1000);
        } else if (hours > DEFAULT_VALUE) {
            ((TextView) binding.e).setText(hours + " h");
            handler.postDelayed(new HoursTick(this, targetDate, 2),
                     (minutes * 60 + seconds) * 1000);
        } else if (minutes > DEFAULT_VALUE || seconds > DEFAULT_VALUE) {
            ((TextView) binding.e).setText(formatTwoDigits(minutes) + ":" + formatTwoDigits(seconds));
            handler.postDelayed(new SecondsTick(this, targetDate, 1),
                    millisInSecond);
        } else {
            // Countdown finished
            ((TextView) binding.e).setVisibility(View.INVISIBLE);
            ((ImageView) binding.c).setVisibility(View.INVISIBLE);
        }
    }
}
