/*
 * Observer for the shop screen with a branch chosen by type. Type 0 fills the user-rewards list;
 * any other value updates the balance text in the menu drawer.
 */
package ui.shop;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.GeneralErrorBinding;
import app.binding.MenuDrawerBinding;
import app.history.HistoryAdapter;

import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;

import java.util.Arrays;
import java.util.List;

public final class ShopRewardsObserver implements Observer {

    public final int type;
    public final MainShopActivity activity;

    public ShopRewardsObserver(MainShopActivity mainShopActivity, int i) {
        this.type = i;
        this.activity = mainShopActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                MainShopActivity mainShopActivity = this.activity;
                List list = (List) obj;
                int i = MainShopActivity.DEFAULT_VALUE;
                // A null or empty list hides the user-rewards section (8 is GONE) and leaves the
                // adapter's current items in place.
                if (list == null || list.isEmpty()) {
                    mainShopActivity.setUserRewardsVisibility(8);
                    return;
                }
                mainShopActivity.hideEmptyState();
                mainShopActivity.setUserRewardsVisibility(0);
                HistoryAdapter historyAdapter = mainShopActivity.userRewardsRecyclerViewAdapter;
                // The list is assigned as is, and notifyDataSetChanged redraws every row because
                // no item-level changes are reported.
                historyAdapter.items = list;
                historyAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                MainShopActivity mainShopActivity = this.activity;
                String str = (String) obj;
                int i = MainShopActivity.DEFAULT_VALUE;
                // A "-" placeholder is shown as plain text, without the coloured currency sign.
                if ("-".equals(str)) {
                    GeneralErrorBinding generalErrorBinding = mainShopActivity.binding;
                    ((MenuDrawerBinding) generalErrorBinding.image).balanceText.setText(str);
                    return;
                }
                GeneralErrorBinding generalErrorBinding = mainShopActivity.binding;
                TextView textView = ((MenuDrawerBinding) generalErrorBinding.image).balanceText;
                // the value is escaped before it is placed into the HTML
                String format = String.format("<font color=\"#66ccff\">€</font>%s", Arrays.copyOf(new Object[]{str == null ? null : TextUtils.htmlEncode(str)}, 1));
                // For a balance of 12.50 the markup is the blue euro sign followed by 12.50; the
                // SPANNABLE buffer keeps the colour span produced by fromHtml.
                textView.setText(Html.fromHtml(format), TextView.BufferType.SPANNABLE);
                return;
            }
        }
    }
}
