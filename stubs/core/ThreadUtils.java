package core;

import android.os.Looper;

/** A stand-in for Tealium's thread helper. */
public final class ThreadUtils {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
