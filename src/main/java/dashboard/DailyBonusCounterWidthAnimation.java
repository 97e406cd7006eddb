/*
 * Callable step that grows the daily bonus counter's width from 0 to its measured width over one
 * second and registers HideOnEndListener on the counter. DailyBonusTextAnimation builds this step
 * and passes it on as its follow-up.
 */
package dashboard;

import android.animation.ValueAnimator;
import android.view.View;

import animation.HideOnEndListener;
import animation.ViewWidthUpdateListener;
import app.binding.DashboardBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DailyBonusCounterWidthAnimation extends Lambda implements Function0 {
    public final HomeFragment fragment;

    @Override
    public Object invoke() {
        final View counter = ((DashboardBinding) this.fragment.getBinding().homeLayout).dashboardDailyBonusCounter;

        counter.clearAnimation();

        // The view must already be laid out: an unmeasured counter has width 0, so the animation
        // runs from 0 to 0.
        final int width = counter.getMeasuredWidth();

        final ValueAnimator va = ValueAnimator.ofInt(0, width);
        va.setDuration(1000L);
        va.addUpdateListener(new ViewWidthUpdateListener(counter, width));
        va.addListener(new HideOnEndListener(counter));
        va.start();

        return Unit.INSTANCE;
    }

    public DailyBonusCounterWidthAnimation(final HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
