package dashboard;

import android.animation.ValueAnimator;
import android.view.View;

import animation.CallbackAnimatorListener;
import animation.ViewAlphaUpdateListener;
import app.binding.DashboardBinding;
import functions.Function0;
import runtime.LambdaBase;
import types.Unit;

/**
 * Fades the bonus counter text by animating alpha over one second. When it ends, it starts the
 * width animation in DailyBonusCounterWidthAnimation.
 */
public final class DailyBonusTextAnimation extends LambdaBase implements Function0 {
    public final DashboardFragment fragment;

    @Override
    public Object invoke() {
        final View text = ((DashboardBinding) this.fragment.getBinding().homeLayout).dashboardDailyBonusCounterText;

        final DailyBonusCounterWidthAnimation dbwa = new DailyBonusCounterWidthAnimation(this.fragment);

        text.clearAnimation();
        final ValueAnimator va = ValueAnimator.ofInt(0, 100);
        va.setDuration(1000L);
        va.addUpdateListener(new ViewAlphaUpdateListener(text));
        va.addListener(new CallbackAnimatorListener(dbwa));
        va.start();

        return Unit.INSTANCE;
    }

    public DailyBonusTextAnimation(final DashboardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
