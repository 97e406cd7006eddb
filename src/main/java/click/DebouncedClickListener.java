package click;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A click listener that passes a click on only when the last accepted one is at least the interval
 * ago, so a double tap does not run the action twice.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    /** The interval when the caller takes the default (bit 0 of defaults set). */
    public static final long DEFAULT_INTERVAL = 1000L;

    private final long interval;
    private final Function1<? super View, ?> action;
    private long lastClickTime;

    public DebouncedClickListener(long interval, Function1<? super View, ?> action, int defaults) {
        this.interval = (defaults & 1) != 0 ? DEFAULT_INTERVAL : interval;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        action.invoke(view);
    }
}
