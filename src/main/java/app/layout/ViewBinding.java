package app.layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.widget.TextView;

/**
 * A row of the user's bundles in the shop drawer (layout view_holder_user_reward): the title and
 * the "valid until" text.
 */
public final class ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView expiration;
    public final TextView title;

    public ViewBinding(ConstraintLayout rootView, TextView expiration, TextView title) {
        this.rootView = rootView;
        this.expiration = expiration;
        this.title = title;
    }
}
