package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SummaryBinding {
    public final ConstraintLayout root;

    public final TextView title;

    public final TextView message;

    public final TextView divider;

    // The same views under the names the gift history rows read them by: the root, the title
    // (footerText), the code (labelText) and the expiration (valueText).
    public final ConstraintLayout rootView;

    public final TextView footerText;

    public final TextView labelText;

    public final TextView valueText;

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
        this.rootView = rootView;
        this.footerText = divider;
        this.labelText = title;
        this.valueText = message;
    }
}
