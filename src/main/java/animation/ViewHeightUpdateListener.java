/*
 * An animator listener that grows or shrinks a view's height frame by frame, taking each int value
 * from a ValueAnimator.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sets the view's height to each animated value, in pixels.
 */
public final class ViewHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ViewHeightUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The params are read, changed and set back because setLayoutParams is what asks for a new
        // layout; changing the height field alone would not redraw the view.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (Integer) animation.getAnimatedValue();
        view.setLayoutParams(params);
    }
}
