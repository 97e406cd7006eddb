package app.layout;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of view_holder_user_reward: a bundle's title and how long it stays valid. */
public final class ViewBinding {
    public final ConstraintLayout root;
    public final TextView expiration;
    public final TextView title;

    public ViewBinding(ConstraintLayout root, TextView expiration, TextView title) {
        this.root = root;
        this.expiration = expiration;
        this.title = title;
    }
}
