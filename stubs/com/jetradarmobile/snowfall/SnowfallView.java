package com.jetradarmobile.snowfall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A stand-in for the android-snowfall library's SnowfallView (not served on Maven Central): a
 * plain view in the layout where the seasonal snow or eggs fall; it draws nothing.
 */
public class SnowfallView extends View {
    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
