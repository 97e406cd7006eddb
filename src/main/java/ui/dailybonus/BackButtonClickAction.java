/*
 * Click handler for the daily bonus back button. It shrinks the button, and when scaleDown calls
 * back, it dismisses the fragment's dialog and finishes the host activity.
 */
package ui.dailybonus;

import androidx.appcompat.widget.AppCompatImageButton;

import animation.ViewAnimationsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackButtonClickAction extends Lambda implements Function1 {
    public final AppCompatImageButton $this_bindButtonActions;
    public final DailyBonusFragment this$0;

    public BackButtonClickAction(AppCompatImageButton appCompatImageButton, DailyBonusFragment dailyBonusFragment) {
        super(1);
        this.$this_bindButtonActions = appCompatImageButton;
        this.this$0 = dailyBonusFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object view) {
        AppCompatImageButton appCompatImageButton = this.$this_bindButtonActions;
        ViewAnimationsKt.scaleDown(appCompatImageButton, new CloseDialogAction(this.this$0));
        // This is called as soon as scaleDown returns. Closing waits until scaleDown invokes
        // CloseDialogAction.
        DailyBonusFragment.applyViewStyles(this.this$0);
        return Unit.INSTANCE;
    }
}
