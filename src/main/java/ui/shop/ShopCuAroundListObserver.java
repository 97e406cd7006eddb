/*
 * Keeps the gift code list section and the session state in step with view model data. Kind 0
 * receives a list and either hides the section, or shows it and hands the list to the activity's
 * adapter; in both cases it then stops the pull-to-refresh spinner. Any other kind receives a flag
 * and, only when it is true, sends the user back to the splash screen and tracks the screen.
 */
package ui.shop;

import android.view.View;

import app.base.BaseActivity;
import app.binding.ShopListBinding;

import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;

import gifts.PhysicalGiftAdapter;

import java.util.List;

import tracking.ScreenTracker;

public final class ShopCuAroundListObserver implements androidx.lifecycle.Observer {

    public final int kind;
    public final MainShopActivity activity;

    public ShopCuAroundListObserver(MainShopActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                final MainShopActivity activity1 = activity;

                // A null list and an empty list are handled the same way.
                final List it = (List) obj;

                /* Check if there are items */
                if (it == null || it.isEmpty()) {
                    // An empty result only hides this section. The empty state is hidden only when
                    // items exist, and the refresh spinner is stopped afterwards either way.
                    activity1.setCuAroundVisibility(View.GONE);
                } else {
                    activity1.hideEmptyState();
                    activity1.setCuAroundVisibility(View.VISIBLE);
                    final PhysicalGiftAdapter adapter = activity1.userCuAroundCodesRecyclerViewAdapter;
                    // The adapter takes the given list reference, and notifyDataSetChanged redraws
                    // every row because no finer change is known.
                    adapter.gifts = it;
                    adapter.notifyDataSetChanged();
                }

                // Disabling refreshing
                ((ShopListBinding) activity1.binding.message).swipeRefresh.setRefreshing(false);
                break;
            default:
                final BaseActivity activity2 = activity;

                Boolean refresh = (Boolean) obj;

                // Boolean.TRUE.equals treats null and false alike, so only an explicit true
                // redirects.
                if (Boolean.TRUE.equals(refresh)) {
                    activity2.redirectToSplash();

                    ScreenTracker.trackScreen();
                }
        }
    }
}
