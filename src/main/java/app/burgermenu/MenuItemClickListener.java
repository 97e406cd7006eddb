/*
 * Implements View.OnClickListener for four unrelated screens. The constructor stores an untyped
 * payload and an integer kind, and onClick casts the payload to the type that kind expects before
 * acting on it, so a kind paired with the wrong payload fails with ClassCastException at the cast.
 */
package app.burgermenu;

import android.app.Activity;
import android.view.View;

import app.menu.MenuItem;

import report.ReportRequest;

import app.popup.PopupManager;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.ui.terms.TermsActivity;

import shop.BaseDialog;

import sound.SoundPlayer;

import tasks.ResultReportTask;

import kotlin.jvm.internal.Intrinsics;

import app.rewards.offers.MaintenanceFragment;
import ui.shop.ClaimPhysicalGiftResultDialog;

// Shared click listener; kind selects which screen's handler runs on the payload.
public final class MenuItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;

    public MenuItemClickListener(final Object payload, final int kind){
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view){
        switch(kind){
            // Used by the menu adapter for both profile and plain rows; the item's own action does
            // the navigation.
            case 0: {
                MenuItem item = (MenuItem) this.payload;
                Intrinsics.checkNotNullParameter(item, "$item");
                item.action.invoke();
                return;
            }
            // Plays the dismiss sound, closes the current popup, reloads and refreshes the
            // dialog's view model, and only then starts the report task.
            case 1: {
                ClaimPhysicalGiftResultDialog dialog = (ClaimPhysicalGiftResultDialog) this.payload;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                SoundPlayer.play(dialog.getContext(), R.raw.disappear_dialog);
                PopupManager.dismissCurrent();
                dialog.viewModel.reload();
                dialog.viewModel.refresh();
                (new ResultReportTask(new ReportRequest())).execute(new Void[0]);
                return;
            }
            case 2: {
                BaseDialog screen = (MaintenanceFragment) this.payload;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.onBackPressed();
                return;
            }
            // Every kind other than 0, 1 and 2 lands here, so such a listener must carry a
            // TermsActivity as its payload.
            default: {
                Activity activity = (TermsActivity) this.payload;
                activity.finish();
                return;
            }
        }
    }
}
