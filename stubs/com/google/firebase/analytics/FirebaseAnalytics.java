package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in for Firebase Analytics (not served on Maven Central): one instance per process that
 * keeps the logged events (name and parameters) and writes them to logcat.
 */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public final List<String> events = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        events.add(name);
        Log.d("FirebaseAnalytics", name + " " + params);
    }
}
