/*
 * One click handler serves two adapters, chosen by kind. Kind 0 posts the clicked campaign gift to
 * the campaign view model's physicalGift LiveData. Any other kind posts a reward gift to the shop
 * view model's selectedGift, and only when isClickAllowed returns true. A click only publishes a
 * selection, and observers of those LiveData values act on it. Without a view model, the click
 * does nothing.
 */
package app.ui.observers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.entity.RewardPhysicalGiftEntity;
import kotlin.jvm.internal.Intrinsics;
import gr.ixvoza.cu.network.model.objects.campaings.PhysicalGiftDto;
import rewards.RewardsAdapter;
import ui.shop.BaseRewardsAdapter;
import ui.shop.ShopViewModel;

public final class GiftClickListener implements View.OnClickListener {
    public final int kind;

    public final Object gift;

    public final Object target;

    /**
     * The adapter and gift types must match the kind: a ReservedTimer with a PhysicalGiftDto for
     * kind 0, otherwise a RewardsAdapter with a RewardPhysicalGiftEntity. A mismatch throws at
     * click time, not here.
     */
    public GiftClickListener(RecyclerView.Adapter adapter, Object obj, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.gift = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ReservedTimer giftsAdapter = (ReservedTimer) target;
                PhysicalGiftDto selectedGift = (PhysicalGiftDto) this.gift;
                Intrinsics.checkNotNullParameter(giftsAdapter, "this$0");
                // A null gift fails here before the view model is read, so no null selection is
                // posted.
                Intrinsics.checkNotNullParameter(selectedGift, "$gift");
                CampaignsViewModel campaignsViewModel = giftsAdapter.viewModel;
                if (campaignsViewModel != null) {
                    campaignsViewModel.physicalGift.setValue(selectedGift);
                    return;
                }
                return;
            }
            default: {
                BaseRewardsAdapter rewardsAdapter = (RewardsAdapter) target;
                RewardPhysicalGiftEntity rewardGift = (RewardPhysicalGiftEntity) this.gift;
                Intrinsics.checkNotNullParameter(rewardsAdapter, "this$0");
                ShopViewModel shopViewModel = rewardsAdapter.viewModel;
                if (shopViewModel == null || !shopViewModel.isClickAllowed()) {
                    return;
                }
                shopViewModel.selectedGift.setValue(rewardGift);
                return;
            }
        }
    }
}
