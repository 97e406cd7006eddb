/*
 * Handles gift claim outcomes on two streams chosen by kind. Kind 0 takes a physical gift claim
 * result, and every other kind takes error details as text. A successful result opens the claim
 * dialog, then triggers user data sync and balance reload on the view model. A failed one shows
 * the gift name and message in a base dialog, and error text opens a shop error dialog.
 */
package ui.shop;

import app.rewards.physicalgifts.ClaimPhysicalGiftDialog;
import app.rewards.physicalgifts.PhysicalGiftBaseDialog;

import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;
import gr.ixvoza.cu.network.model.objects.rewards.ClaimPhysicalGiftDto;

import shop.ShopErrorDialog;

public final class ShopCuAroundClaimObserver implements androidx.lifecycle.Observer {

    /**
     * 0 selects the claim-result branch; any other value is treated as error text.
     */
    public final int kind;
    public final MainShopActivity activity;

    public ShopCuAroundClaimObserver(MainShopActivity activity, final int kind) {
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
                    final ClaimPhysicalGiftDialog dialog = new ClaimPhysicalGiftDialog(claimPhysicalGift, activity1,
                            activity1.getViewModel());
                    dialog.show();

                    // The refreshes follow only a success and come after the dialog is shown;
                    // failures trigger neither.
                    activity1.getViewModel().syncUserData();
                    activity1.getViewModel().loadUserBalance();
                } else {
                    final PhysicalGiftBaseDialog dialog = new PhysicalGiftBaseDialog(claimPhysicalGift.getName(), claimPhysicalGift.getMessage(), activity1);
                    dialog.show();
                }
                break;
            default:
                final MainShopActivity activity2 = activity;

                final String details = (String) obj;

                // The posted text is passed directly to the dialog as its content.
                final ShopErrorDialog shopErrorDialog = new ShopErrorDialog(details, activity2);
                shopErrorDialog.show();
        }
    }
}
