/*
 * Sets the given view to GONE when an animation it listens to ends, removing it from layout; the
 * host activity argument is accepted but never stored.
 */
package app.iam.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.urbanairship.iam.html.HtmlActivity;

/**
 * Hides a view as soon as an animation is over.
 */
public class HidingAnimatorListener extends AnimatorListenerAdapter {

    private final View hiddenView;

    public HidingAnimatorListener(HtmlActivity hostActivity, View hiddenView) {
        this.hiddenView = hiddenView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        hiddenView.setVisibility(View.GONE);
    }
}
