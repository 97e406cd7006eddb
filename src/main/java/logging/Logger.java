package logging;

import android.util.Log;

/**
 * The app's debug log of screen lifecycle steps.
 */
public final class Logger {
    private static final String TAG = "CU";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
