package animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sets the view's width to each animated value, in pixels, up to width (its measured width).
 */
public final class ViewWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int width;

    public ViewWidthUpdateListener(View view, int width) {
        this.view = view;
        this.width = width;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = Math.min((Integer) animation.getAnimatedValue(), width);
        view.setLayoutParams(params);
    }
}
