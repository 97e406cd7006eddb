/*
 * A no-argument Kotlin function object that, when invoked, looks up the daily bonus counter text
 * in HomeFragment's dashboard binding and starts ViewAnimationsKt.animateProgress on it with 1000L
 * and the shared HomeAnimationDefaults callback, then returns Unit.
 */
package dashboard;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import animation.ViewAnimationsKt;
import app.binding.DashboardBinding;

public final class DailyBonusCounterAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public final HomeFragment fragment;
    
    public DailyBonusCounterAction(final HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke() {
        // The view is read from the fragment's binding at invoke time, not at construction, so the
        // text animated is whichever one is bound when the function runs.
        final TextView dashboardDailyBonusCounterText = ((DashboardBinding)this.fragment.getBinding().homeLayout).dashboardDailyBonusCounterText;
        Intrinsics.checkNotNullExpressionValue(dashboardDailyBonusCounterText, "binding.homeLayout.dashboardDailyBonusCounterText");
        ViewAnimationsKt.animateProgress(dashboardDailyBonusCounterText, 1000L, (kotlin.jvm.functions.Function0)HomeAnimationDefaults.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
