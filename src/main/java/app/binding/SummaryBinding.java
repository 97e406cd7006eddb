package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SummaryBinding {
    public final ConstraintLayout root;

    public final TextView title;

    public final TextView message;

    public final TextView divider;

    /**
     * container is not stored. title, message and divider are all TextViews, so their argument
     * order matters.
     */
    public SummaryBinding(ConstraintLayout rootView, ConstraintLayout container,
            TextView title, TextView message,
            TextView divider) {
        root = rootView;
        this.title = title;
        this.message = message;
        this.divider = divider;
    }
}
