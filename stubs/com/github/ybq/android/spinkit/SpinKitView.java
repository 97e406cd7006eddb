package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A stand-in for the SpinKit loading indicator (com.github.ybq:Android-SpinKit, served by no
 * registry here): a plain view that the dialogs show and hide while they wait.
 */
public class SpinKitView extends View {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
