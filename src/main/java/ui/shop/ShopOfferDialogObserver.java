/*
 * Opens one of two dialogs for a posted physical gift reward: kind 0 shows the gift detail dialog
 * and any other kind the settings dialog. Both receive the activity and its view model, and the
 * value must be a RewardPhysicalGiftEntity for the cast to succeed.
 */
package ui.shop;

import app.entity.RewardPhysicalGiftEntity;
import app.rewards.offers.SettingsFragment;
import app.rewards.physicalgifts.PhysicalGiftDetailDialog;

import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;

public final class ShopOfferDialogObserver implements androidx.lifecycle.Observer {

    public final int kind;
    public final MainShopActivity activity;

    public ShopOfferDialogObserver(MainShopActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                final MainShopActivity activity1 = activity;

                final RewardPhysicalGiftEntity it = (RewardPhysicalGiftEntity) obj;

                // There is no null check; the value goes to the dialog exactly as posted.
                new PhysicalGiftDetailDialog(it, activity1, activity1.getViewModel()).show();
                break;
            default:
                final MainShopActivity activity2 = activity;

                final RewardPhysicalGiftEntity reward = (RewardPhysicalGiftEntity) obj;

                new SettingsFragment(reward, activity2, activity2.getViewModel()).show();
        }
    }
}
