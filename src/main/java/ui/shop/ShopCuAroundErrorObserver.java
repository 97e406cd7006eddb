/*
 * Either shows a claim failure dialog for a posted message string (kind 0) or forwards a gift
 * claim request to the view model as a CU_AROUND claim (any other kind). The cast in each branch
 * requires the observed stream to carry the matching type.
 */
package ui.shop;

import android.app.Activity;

import app.rewards.physicalgifts.PhysicalGiftBaseDialog;

import giftclaim.GiftClaimRequest;
import ui.gift.GiftType;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;

public final class ShopCuAroundErrorObserver implements androidx.lifecycle.Observer {

    /**
     * 0 selects the failure dialog; every other value starts a claim.
     */
    public final int kind;
    public final MainShopActivity activity;

    public ShopCuAroundErrorObserver(MainShopActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                final Activity activity1 = activity;

                final String message = (String) obj;

                final PhysicalGiftBaseDialog dialog = new PhysicalGiftBaseDialog(activity1.getString(R.string.claim_physical_gift_failure), message, activity1);
                dialog.show();
                break;
            default:
                final MainShopActivity activity2 = activity;

                GiftClaimRequest claimRequest = (GiftClaimRequest) obj;

                // Only the request's gift id is read. The type is fixed to CU_AROUND, whereas
                // ShopPhysicalGiftClaimObserver passes PHYSICAL_GIFT for the same call.
                activity2.getViewModel().claimPhysicalGift(claimRequest.giftId, GiftType.CU_AROUND);
        }
    }
}
