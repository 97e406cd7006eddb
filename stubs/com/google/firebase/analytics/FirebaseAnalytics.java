package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in for Firebase Analytics (not served on Maven Central): it records each logged event
 * (name and parameters) in {@link #events} instead of sending it.
 */
public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public final List<Object[]> events = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new Object[]{name, params});
    }
}
