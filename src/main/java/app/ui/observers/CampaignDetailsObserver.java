/*
 * Reacts to each new campaign-details value by enabling the campaign button, sorting the gifts
 * with GiftComparator and flagging, per gift id, whether that gift is the basket's gift with a
 * reservation time. The sorted list and the flags go to a GiftsLayoutListener, which sets the
 * gifts adapter only once the list view has been laid out. The description text is set right away.
 * A null value leaves the screen unchanged.
 */
package app.ui.observers;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Observer;

import app.binding.CampaignBinding;
import kotlin.jvm.internal.Intrinsics;
import gr.ixvoza.cu.cu_vr.ui.campaign.CampaignActivity;
import gr.ixvoza.cu.network.model.objects.campaings.BasketDto;
import gr.ixvoza.cu.network.model.objects.campaings.CampaignDetailsDto;
import gr.ixvoza.cu.network.model.objects.campaings.PhysicalGiftDto;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

/**
 * Keeps the activity and binding given at registration. The activity supplies the view model and
 * its own binding for the button. The stored binding supplies the gift list view and the
 * description.
 */
public final class CampaignDetailsObserver implements Observer {
    public final CampaignActivity activity;

    public final CampaignBinding binding;

    @Override
    public final void onChanged(Object obj) {
        CampaignActivity campaignActivity = this.activity;
        CampaignBinding giftsBinding = this.binding;
        CampaignDetailsDto campaignDetailsDto = (CampaignDetailsDto) obj;
        int state = CampaignActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(campaignActivity, "this$0");
        Intrinsics.checkNotNullParameter(giftsBinding, "$this_with");
        // A null value means there is nothing to show, so the button, list and description are
        // left as they are.
        if (campaignDetailsDto != null) {
            CampaignBinding campaignBinding = campaignActivity.binding;
            // The activity's binding must be set before details arrive; otherwise an
            // uninitialized-property exception is thrown.
            if (campaignBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            campaignBinding.button.setEnabled(true);
            // Kotlin's sortedWith is stable, so the basket gift moves to the front and the other
            // gifts keep their server order.
            List sortedWith = CollectionsKt.sortedWith(campaignDetailsDto.getCampaignGifts(), new GiftComparator(campaignActivity));
            // Marks each gift that is in the basket with an active reservation
            SparseBooleanArray sparseBooleanArray = new SparseBooleanArray(sortedWith.size());
            Iterator it = sortedWith.iterator();
            while (it.hasNext()) {
                PhysicalGiftDto physicalGiftDto = (PhysicalGiftDto) it.next();
                int id = physicalGiftDto.getId();
                CampaignsViewModel campaignsViewModel = campaignActivity.viewModel;
                // Stays false when the view model is absent, the basket is empty, its gift id is
                // null or the ids differ, so only gifts with the basket's gift id can be flagged
                // true.
                boolean reserved = false;
                if (campaignsViewModel != null) {
                    BasketDto basket = campaignsViewModel.basket.getValue();
                    Long reservedUntil = basket == null ? null : Long.valueOf(basket.getReservedUntil());
                    int giftId = physicalGiftDto.getId();
                    BasketDto currentBasket = campaignsViewModel.basket.getValue();
                    Integer basketGiftId;
                    if (currentBasket == null) {
                        basketGiftId = null;
                    } else {
                        basketGiftId = currentBasket.getGiftId();
                    }
                    if (basketGiftId != null && giftId == basketGiftId.intValue() && reservedUntil != null) {
                        reserved = true;
                    }
                }
                sparseBooleanArray.put(id, reserved);
            }
            View rvPhysicalGifts = giftsBinding.rvPhysicalGifts;
            Intrinsics.checkNotNullExpressionValue(rvPhysicalGifts, "rvPhysicalGifts");
            ViewTreeObserver viewTreeObserver = rvPhysicalGifts.getViewTreeObserver();
            // Building the adapter here could see a zero width before layout, so a listener waits
            // for a real width and removes itself after its first successful run.
            viewTreeObserver.addOnGlobalLayoutListener(new GiftsLayoutListener(rvPhysicalGifts, viewTreeObserver, giftsBinding, campaignActivity, sortedWith, sparseBooleanArray));
            giftsBinding.description.setText(campaignDetailsDto.getDescription());
        }
    }

    public CampaignDetailsObserver(CampaignActivity campaignActivity, CampaignBinding campaignBinding) {
        this.activity = campaignActivity;
        this.binding = campaignBinding;
    }
}
