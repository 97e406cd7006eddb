package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of astronaut_image: one avatar page of the profile pager.
 */
public final class AstronautImageBinding {
    public final ConstraintLayout root;
    public final View image;

    public AstronautImageBinding(ConstraintLayout root, View image) {
        this.root = root;
        this.image = image;
    }
}
