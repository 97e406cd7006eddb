/*
 * Opens a success dialog for a posted reward when kind is 0; otherwise asks the activity to reload
 * gifts when the posted flag is true. Null rewards and null or false flags are ignored.
 */
package ui.shop;

import app.entity.RewardEntity;

import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;

import shop.ShopSuccessDialog;

public final class ShopDialogObserver implements androidx.lifecycle.Observer {

    public final int kind;
    public final MainShopActivity activity;

    public ShopDialogObserver(MainShopActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                final MainShopActivity activity1 = activity;

                final RewardEntity reward = (RewardEntity) obj;

                // A null reward is skipped rather than passed to the dialog.
                if (reward != null) {
                    new ShopSuccessDialog(reward, activity1, activity1.getViewModel()).show();
                }
                break;
            default:
                final MainShopActivity activity2 = activity;

                Boolean reloadGifts = (Boolean) obj;

                // Only an explicit true reloads; null and false do nothing.
                if (Boolean.TRUE.equals(reloadGifts)) {
                    // Reload gifts

                    activity2.reloadGifts();
                }
        }
    }
}
