/*
 * Callback that asks the fragment's view model to fetch the daily bonuses again.
 */
package ui.dailybonus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshRewardsAction extends Lambda implements Function0 {
    public final DailyBonusFragment this$0;

    public RefreshRewardsAction(DailyBonusFragment dailyBonusFragment) {
        super(0);
        this.this$0 = dailyBonusFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // getViewModel is resolved when the callback runs, so whichever view model the fragment
        // holds at that time is used.
        this.this$0.getViewModel().fetchDailyBonuses();
        return Unit.INSTANCE;
    }
}
