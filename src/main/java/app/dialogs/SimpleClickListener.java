/*
 * Shared click listener that casts its target by action number. Depending on the action, it backs
 * out of a gift details dialog, finishes a maintenance activity, or posts a maintenance fragment's
 * gift as the selected user gift when the shop view model reports a connection.
 */
package app.dialogs;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import shop.BaseDialog;
import app.entity.RewardPhysicalGiftEntity;
import app.rewards.offers.MaintenanceFragment;
import ui.shop.ShopViewModel;

import gr.ixvoza.cu.cu_vr.ui.maintenance.MaintenanceActivity;

/**
 * Shared listener: action 0 backs out of a GiftDetailsDialog, 1 finishes a MaintenanceActivity, and
 * any other value uses a MaintenanceFragment. target must match that type.
 */
public final class SimpleClickListener implements View.OnClickListener {
    /**
     * 0 and 1 have their own cases, and any other value is the MaintenanceFragment case.
     */
    public final int action;
    /**
     * A target of the wrong type throws ClassCastException on click.
     */
    public final Object target;

    public SimpleClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
            {
                BaseDialog baseDialog = (GiftDetailsDialog) this.target;
                Intrinsics.checkNotNullParameter(baseDialog, "this$0");
                baseDialog.onBackPressed();
                return;
            }
            case 1:
            {
                Activity activity = (MaintenanceActivity) this.target;
                int flags = MaintenanceActivity.FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default:
            {
                MaintenanceFragment maintenance = (MaintenanceFragment) this.target;
                int flags = MaintenanceFragment.FLAGS;
                Intrinsics.checkNotNullParameter(maintenance, "this$0");
                ShopViewModel shopViewModel = maintenance.viewModel;
                RewardPhysicalGiftEntity physicalGift = maintenance.gift;
                // Offline clicks are ignored with no message. When online, the gift is posted to
                // selectedUserGift as it is, even if null.
                if (shopViewModel.isConnected()) {
                    shopViewModel.selectedUserGift.setValue(physicalGift);
                }
                return;
            }
        }
    }
}
