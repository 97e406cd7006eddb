package dashboard;

import android.view.View;

import app.binding.DashboardBinding;
import functions.Function0;
import runtime.LambdaBase;
import types.Unit;

/**
 * Makes the daily bonus counter visible. It looks the view up through the fragment's binding each
 * time it is invoked.
 */
public final class ShowDailyBonusCounter extends LambdaBase implements Function0 {
    public final DashboardFragment fragment;

    @Override
    public Object invoke() {
        ((DashboardBinding) this.fragment.getBinding().homeLayout).dashboardDailyBonusCounter.setVisibility(View.VISIBLE);

        return Unit.INSTANCE;
    }

    public ShowDailyBonusCounter(final DashboardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
