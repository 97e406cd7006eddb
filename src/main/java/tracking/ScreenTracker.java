package tracking;

import android.util.Log;

/**
 * Notes in the log that the user leaves the shop's screen (session over or dialog closed).
 */
public final class ScreenTracker {

    private ScreenTracker() {
    }

    public static void trackScreen() {
        Log.d("ScreenTracker", "screen left");
    }
}
