package core;

import android.util.Log;

/** A stand-in for Tealium's logger: errors go to logcat under the message id. */
public class Logger {
    public void error(int messageId, Throwable t) {
        Log.e("Tealium", "message " + messageId, t);
    }
}
