/*
 * Callable step that animates the daily bonus counter through ViewHeightUpdateListener over the
 * values 0 to 170 for one second. A DailyBonusCounterAction is given to InvokeOnEndListener as the
 * next step.
 */
package dashboard;

import android.animation.ValueAnimator;
import android.view.View;

import animation.InvokeOnEndListener;
import animation.ViewHeightUpdateListener;
import app.binding.DashboardBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DailyBonusStarAnimation extends Lambda implements Function0 {
    public final HomeFragment fragment;

    @Override
    public Object invoke() {
        final View counter = ((DashboardBinding) this.fragment.getBinding().homeLayout).dashboardDailyBonusCounter;

        final DailyBonusCounterAction action = new DailyBonusCounterAction(this.fragment);

        counter.clearAnimation();
        // Unlike the width step, the end value 170 is fixed rather than taken from the view's
        // measured size.
        final ValueAnimator va = ValueAnimator.ofInt(0, 170);
        va.setDuration(1000L);
        va.addUpdateListener(new ViewHeightUpdateListener(counter));
        va.addListener(new InvokeOnEndListener(action));
        va.start();

        return Unit.INSTANCE;
    }

    public DailyBonusStarAnimation(final HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
