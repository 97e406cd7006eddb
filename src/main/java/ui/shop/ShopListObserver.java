/*
 * Drives the physical gift list section and a maintenance dialog, chosen by kind. For kind 0, a
 * null or empty list hides the section. A non-empty list hides the empty state, shows the section
 * and replaces the adapter's gifts before redrawing. Any other kind treats the value as a physical
 * gift reward and opens a maintenance dialog for it.
 */
package ui.shop;

import android.view.View;

import app.entity.RewardPhysicalGiftEntity;
import app.rewards.offers.MaintenanceFragment;

import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;

import gifts.PhysicalGiftAdapter;

import java.util.List;

public final class ShopListObserver implements androidx.lifecycle.Observer {

    public final int kind;
    public final MainShopActivity activity;

    public ShopListObserver(MainShopActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                final MainShopActivity activity1 = activity;

                final List it = (List) obj;

                /* Check if there are items */
                if (it == null || it.isEmpty()) {
                    // Unlike ShopCuAroundListObserver, this branch does not stop the refresh
                    // spinner.
                    activity1.setPhysicalGiftsVisibility(View.GONE);
                } else {
                    activity1.hideEmptyState();
                    activity1.setPhysicalGiftsVisibility(View.VISIBLE);
                    final PhysicalGiftAdapter adapter = activity1.userPhysicalGiftRecyclerViewAdapter;
                    adapter.gifts = it;
                    // The whole list is redrawn, since the adapter only receives a new list
                    // reference.
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                final MainShopActivity activity2 = activity;

                final RewardPhysicalGiftEntity reward = (RewardPhysicalGiftEntity) obj;

                new MaintenanceFragment(reward, activity2, activity2.getViewModel()).show();
        }
    }
}
