/*
 * Observer for the shop history screen with a branch chosen by type. Type 0 opens a
 * ShopDetailDialog for the selected RewardEntity; any other value handles the empty-history flag.
 */
package ui.shop;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.GeneralErrorBinding;
import app.binding.ShopHistoryBinding;
import app.entity.RewardEntity;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;

import shop.ShopDetailDialog;

public final class ShopHistoryObserver implements Observer {

    public final int type;
    public final MainShopActivity activity;

    public ShopHistoryObserver(MainShopActivity mainShopActivity, int i) {
        this.type = i;
        this.activity = mainShopActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                MainShopActivity mainShopActivity = this.activity;
                RewardEntity rewardEntity = (RewardEntity) obj;
                int i = MainShopActivity.DEFAULT_VALUE;
                new ShopDetailDialog(rewardEntity, mainShopActivity, mainShopActivity.getViewModel()).show();
                return;
            }
            default: {
                MainShopActivity mainShopActivity = this.activity;
                Boolean bool = (Boolean) obj;
                int i = MainShopActivity.DEFAULT_VALUE;
                // The refresh indicator is stopped first, whatever the value, so a pull-to-refresh
                // ends whenever the flag arrives.
                GeneralErrorBinding generalErrorBinding = mainShopActivity.binding;
                ((ShopHistoryBinding) generalErrorBinding.message).refreshLayout.setRefreshing(false);
                // Only Boolean.TRUE shows the empty message (visibility 0 is VISIBLE) and hides
                // the three reward sections (8 is GONE); false or null restores the content
                // through hideEmptyState.
                if (Boolean.TRUE.equals(bool)) {
                    TextView textView = ((ShopHistoryBinding) mainShopActivity.binding.message).emptyText;
                    textView.setText(R.string.shop_user_history_empty_msg);
                    textView.setVisibility(0);
                    mainShopActivity.setRewardsVisibility(8);
                    mainShopActivity.setPhysicalGiftsVisibility(8);
                    mainShopActivity.setUserRewardsVisibility(8);
                    return;
                }
                mainShopActivity.hideEmptyState();
                return;
            }
        }
    }
}
