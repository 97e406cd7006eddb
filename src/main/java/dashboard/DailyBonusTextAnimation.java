/*
 * Callable step that animates the daily bonus counter text view through ProgressUpdateListener
 * over the values 0 to 100 for one second. It passes a DailyBonusCounterWidthAnimation to
 * CallbackAnimatorListener, linking this step to the width step.
 */
package dashboard;

import android.animation.ValueAnimator;
import android.view.View;

import animation.CallbackAnimatorListener;
import animation.ProgressUpdateListener;
import app.binding.DashboardBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DailyBonusTextAnimation extends Lambda implements Function0 {
    public final HomeFragment fragment;

    @Override
    public Object invoke() {
        final View text = ((DashboardBinding) this.fragment.getBinding().homeLayout).dashboardDailyBonusCounterText;

        // The width step is only created here; invoking it is left to CallbackAnimatorListener.
        final DailyBonusCounterWidthAnimation dbwa = new DailyBonusCounterWidthAnimation(this.fragment);

        text.clearAnimation();
        final ValueAnimator va = ValueAnimator.ofInt(0, 100);
        va.setDuration(1000L);
        va.addUpdateListener(new ProgressUpdateListener(text));
        va.addListener(new CallbackAnimatorListener(dbwa));
        va.start();

        return Unit.INSTANCE;
    }

    public DailyBonusTextAnimation(final HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
