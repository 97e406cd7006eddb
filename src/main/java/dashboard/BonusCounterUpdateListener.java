/*
 * Animator update listener that writes each animated value, as text, into the dashboard crystals
 * counter of its HomeFragment, so the number visibly counts while the animator runs; BonusObserver
 * attaches it to an int animator.
 */
package dashboard;

import android.animation.ValueAnimator;

import app.binding.DashboardBinding;

public final class BonusCounterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final HomeFragment fragment;

    @Override
    public final void onAnimationUpdate(final ValueAnimator it) {
        final HomeFragment object = this.fragment;
        ((DashboardBinding) object.getBinding().homeLayout).dashboardCrystals.setText(it.getAnimatedValue().toString());
    }

    public BonusCounterUpdateListener(final HomeFragment dashboardFragment) {
        super();
        this.fragment = dashboardFragment;
    }
}
