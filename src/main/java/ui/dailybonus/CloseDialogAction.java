/*
 * Callback that dismisses the fragment's dialog and then finishes its host activity.
 */
package ui.dailybonus;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseDialogAction extends Lambda implements Function0 {
    public final DailyBonusFragment this$0;

    public CloseDialogAction(DailyBonusFragment dailyBonusFragment) {
        super(0);
        this.this$0 = dailyBonusFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Dismissal always happens first. If the fragment is detached and getActivity is null,
        // only the dismissal takes place.
        this.this$0.dismissDialog();
        Activity activity = this.this$0.getActivity();
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
