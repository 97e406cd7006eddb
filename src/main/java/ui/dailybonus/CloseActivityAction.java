/*
 * Zero-argument callback that finishes the activity hosting the given fragment.
 */
package ui.dailybonus;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseActivityAction extends Lambda implements Function0 {
    public final DailyBonusFragment this$0;

    public CloseActivityAction(DailyBonusFragment dailyBonusFragment) {
        super(0);
        this.this$0 = dailyBonusFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // getActivity returns null once the fragment is detached, so finish is skipped instead of
        // throwing.
        Activity activity = this.this$0.getActivity();
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
