package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * A stand-in for Firebase Crashlytics (not served on Maven Central): log messages and recorded
 * exceptions go to logcat instead of a crash report.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i("FirebaseCrashlytics", message);
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", throwable);
    }
}
