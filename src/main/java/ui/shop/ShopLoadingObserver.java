/*
 * Turns loading and empty-bundle flags into view changes. Kind 0 shows or hides the loader overlay
 * in the navigation host. Any other kind, on a true flag, stops the refresh spinner and hides the
 * bundles section.
 */
package ui.shop;

import android.view.View;

import app.binding.MenuDrawerBinding;
import app.binding.NavigationHostBinding;
import app.binding.ShopListBinding;

import androidx.lifecycle.Observer;

import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;

public final class ShopLoadingObserver implements Observer {

    public final int kind;
    public final MainShopActivity activity;

    public ShopLoadingObserver(MainShopActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                final MainShopActivity activity1 = activity;

                // Unboxing means a null value would throw, so this stream must always post true or
                // false.
                boolean it = ((Boolean) obj).booleanValue();

                NavigationHostBinding hostBinding = ((MenuDrawerBinding) activity1.binding.image).navigationHost;
                if (it) {
                    // The loader is started before its container is made visible; the false case
                    // only sets the container to GONE.
                    hostBinding.loader.show();
                    hostBinding.root.setVisibility(View.VISIBLE);
                } else {
                    hostBinding.root.setVisibility(View.GONE);
                }
                break;
            default:
                final MainShopActivity activity2 = activity;

                Boolean show = (Boolean) obj;

                // Null and false do nothing; only true stops the refresh spinner and hides the
                // bundles section.
                if (Boolean.TRUE.equals(show)) {
                    // Hide refresh
                    ((ShopListBinding) activity2.binding.message).swipeRefresh.setRefreshing(false);
                    activity2.setBundlesVisibility(View.GONE);
                }
        }
    }
}
