package com.urbanairship.android.layout.reporting;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of view_holder_eligibility (the code keeps it under this name in this package): c the clock, d the partner
 * logo, e the countdown text.
 */
public final class c_2 {
    public final ConstraintLayout root;
    public final View c;
    public final View d;
    public final View e;
    public final int variant;

    public c_2(ConstraintLayout root, View c, View d, View e, int variant) {
        this.root = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.variant = variant;
    }

    public ConstraintLayout a() {
        return root;
    }
}
