/*
 * Turns claim results from the shop view model into dialogs, with kind choosing the stream. Kind 0
 * expects a physical gift claim result and any other kind a reward to exchange. A successful claim
 * shows a success dialog, then asks the view model to sync user data and reload the balance. A
 * failed claim shows a plain dialog titled with the gift name and carrying the returned message.
 */
package ui.shop;

import app.entity.RewardEntity;
import app.rewards.physicalgifts.PhysicalGiftBaseDialog;
import app.rewards.offers.ClaimSuccessDialog;

import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;
import gr.ixvoza.cu.network.model.objects.rewards.ClaimPhysicalGiftDto;

import shop.ExchangeDialog;

public final class ShopClaimResultObserver implements androidx.lifecycle.Observer {

    /**
     * 0 selects the claim-result branch; any other value opens the exchange dialog.
     */
    public final int kind;
    public final MainShopActivity activity;

    public ShopClaimResultObserver(MainShopActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                final MainShopActivity activity1 = activity;

                final ClaimPhysicalGiftDto claimPhysicalGift = (ClaimPhysicalGiftDto) obj;

                if (claimPhysicalGift.getSuccess()) {
                    // Success
                    new ClaimSuccessDialog(claimPhysicalGift, activity1, activity1.getViewModel()).show();

                    // Sync and balance reload run only on success and after the dialog is shown; a
                    // failure leaves user data and balance as they were.
                    activity1.getViewModel().syncUserData();
                    activity1.getViewModel().loadUserBalance();
                } else {
                    // Failure
                    new PhysicalGiftBaseDialog(claimPhysicalGift.getName(), claimPhysicalGift.getMessage(), activity1).show();
                }
                break;
            default:
                final MainShopActivity activity2 = activity;

                final RewardEntity it = (RewardEntity) obj;

                // Every non-zero kind treats the value as a reward and opens an exchange dialog
                // with the activity's view model.
                new ExchangeDialog(it, activity2, activity2.getViewModel()).show();
        }
    }
}
