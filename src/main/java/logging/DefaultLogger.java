package logging;

import android.util.Log;

/**
 * Writes the app's log lines to logcat.
 */
public final class DefaultLogger implements LoggerTransformer {
    @Override
    public void log(int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
