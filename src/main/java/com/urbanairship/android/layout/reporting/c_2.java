package com.urbanairship.android.layout.reporting;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A view binding of the app's own (kept under this name by its callers), shared by two row layouts:
 * kind 1 is the side menu's profile header (c the layout, d the name, e the avatar), kind 2 the
 * CU Around partner row (c the clock, d the partner logo, e the countdown text).
 */
public final class c_2 {
    public final int a;
    public final ConstraintLayout b;
    public final Object c;
    public final Object d;
    public final Object e;

    public c_2(ConstraintLayout b, Object c, Object d, Object e, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /** The row's root view. */
    public ConstraintLayout a() {
        return b;
    }
}
