/*
 * Decides order only by whether each gift's id equals the gift id in the campaign view model's
 * current basket value. The basket is read again for each gift in each comparison, so the result
 * follows the basket at sort time. With no view model or an empty basket, every pair compares
 * equal and the input order is kept.
 */
package app.ui.observers;

import androidx.lifecycle.LiveData;

import kotlin.comparisons.ComparisonsKt;
import gr.ixvoza.cu.cu_vr.ui.campaign.CampaignActivity;
import gr.ixvoza.cu.network.model.objects.campaings.BasketDto;
import gr.ixvoza.cu.network.model.objects.campaings.PhysicalGiftDto;

import java.util.Comparator;

// Orders the gift that is currently in the basket before the others
public final class GiftComparator<T> implements Comparator {
    public final CampaignActivity activity;

    @Override
    public final int compare(Object obj, Object obj2) {
        PhysicalGiftDto physicalGiftDto = (PhysicalGiftDto) obj2;
        CampaignsViewModel campaignsViewModel = this.activity.viewModel;
        boolean firstSelected = true;
        boolean secondMatches;
        LiveData basket;
        BasketDto value;
        if (campaignsViewModel != null && (basket = campaignsViewModel.basket) != null && (value = (BasketDto) basket.getValue()) != null && value.getGiftId() == physicalGiftDto.getId()) {
            secondMatches = true;
        } else {
            secondMatches = false;
        }
        Boolean secondSelected = secondMatches;
        PhysicalGiftDto physicalGiftDto2 = (PhysicalGiftDto) obj;
        CampaignsViewModel campaignsViewModel2 = this.activity.viewModel;
        LiveData basket2;
        BasketDto value2;
        if (campaignsViewModel2 == null || (basket2 = campaignsViewModel2.basket) == null || (value2 = (BasketDto) basket2.getValue()) == null
                || value2.getGiftId() != physicalGiftDto2.getId()) {
            firstSelected = false;
        }
        // The arguments are swapped on purpose: with false ordered before true, a matching first
        // gift gives compareValues(false, true) = -1, so it sorts first. Both matching or neither
        // matching gives 0.
        return ComparisonsKt.compareValues(secondSelected, firstSelected);
    }

    public GiftComparator(CampaignActivity campaignActivity) {
        this.activity = campaignActivity;
    }
}
