/*
 * Forwards claim requests and reacts to an empty-gifts flag, chosen by kind. Kind 0 passes the
 * request's gift id to the view model as a PHYSICAL_GIFT claim. Any other kind, on a true flag,
 * stops the refresh spinner and hides the gift code and physical gift sections.
 */
package ui.shop;

import android.view.View;

import app.binding.ShopListBinding;

import giftclaim.GiftClaimRequest;
import ui.gift.GiftType;

import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;

public final class ShopPhysicalGiftClaimObserver implements androidx.lifecycle.Observer {

    public final int kind;
    public final MainShopActivity activity;

    public ShopPhysicalGiftClaimObserver(MainShopActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                final MainShopActivity activity1 = activity;

                final GiftClaimRequest claimRequest = (GiftClaimRequest) obj;

                // Only giftId is read from the request.
                activity1.getViewModel().claimPhysicalGift(claimRequest.giftId, GiftType.PHYSICAL_GIFT);
                break;
            default:
                final MainShopActivity activity2 = activity;

                Boolean show = (Boolean) obj;

                if (Boolean.TRUE.equals(show)) {
                    // Hide refresh
                    ((ShopListBinding) activity2.binding.message).swipeRefresh.setRefreshing(false);
                    // Bundles stay visible and sections are not reset here, unlike in
                    // ShopTextObserver and ShopUserDetailsObserver.
                    activity2.setCuAroundVisibility(View.GONE);
                    activity2.setPhysicalGiftsVisibility(View.GONE);
                }
        }
    }
}
