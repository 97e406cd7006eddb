/*
 * Callback with the same body as ReloadRewardsAction: it reapplies the fragment's view styles and
 * returns Unit.
 */
package ui.dailybonus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadRewardsOnTapAction extends Lambda implements Function0 {
    public final DailyBonusFragment this$0;

    /**
     * Keeps the fragment so that the static style method can be applied to it when the callback
     * runs.
     */
    public ReloadRewardsOnTapAction(DailyBonusFragment dailyBonusFragment) {
        super(0);
        this.this$0 = dailyBonusFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        DailyBonusFragment.applyViewStyles(this.this$0);
        return Unit.INSTANCE;
    }
}
