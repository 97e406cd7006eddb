package animation;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Fades the view in as the animation counts 0 to 100: the value is its alpha in percent.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ProgressUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setAlpha(((Integer) animation.getAnimatedValue()) / 100f);
    }
}
