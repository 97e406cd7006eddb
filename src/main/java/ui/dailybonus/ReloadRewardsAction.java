/*
 * Callback that reapplies the fragment's view styles through the static
 * DailyBonusFragment.applyViewStyles.
 */
package ui.dailybonus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadRewardsAction extends Lambda implements Function0 {
    public final DailyBonusFragment this$0;

    public ReloadRewardsAction(DailyBonusFragment dailyBonusFragment) {
        super(0);
        this.this$0 = dailyBonusFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // StartRotationAnimationAction passes this to the caption's lives animation, so the styles
        // are reapplied whenever that animation invokes it.
        DailyBonusFragment.applyViewStyles(this.this$0);
        return Unit.INSTANCE;
    }
}
