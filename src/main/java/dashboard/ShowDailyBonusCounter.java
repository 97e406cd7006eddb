/*
 * Callable step that makes HomeFragment's daily bonus counter visible and returns Unit; it only
 * sets visibility and starts no animation itself.
 */
package dashboard;

import android.view.View;

import app.binding.DashboardBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowDailyBonusCounter extends Lambda implements Function0 {
    public final HomeFragment fragment;

    @Override
    public Object invoke() {
        ((DashboardBinding) this.fragment.getBinding().homeLayout).dashboardDailyBonusCounter.setVisibility(View.VISIBLE);

        return Unit.INSTANCE;
    }

    public ShowDailyBonusCounter(final HomeFragment fragment) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.fragment = fragment;
    }
}
