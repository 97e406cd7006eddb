/*
 * An animator listener that drives a ProgressBar from a ValueAnimator, writing each frame's value
 * as the bar's progress.
 */
package animation;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

/**
 * Sets the bar's progress to each animated value.
 */
public final class ProgressBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressBar progressBar;

    public ProgressBarUpdateListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The Integer cast means the animator must produce ints, as ValueAnimator.ofInt does; a
        // float animator would throw ClassCastException on the first frame.
        progressBar.setProgress((Integer) animation.getAnimatedValue());
    }
}
