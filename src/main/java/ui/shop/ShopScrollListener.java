/*
 * Lets pull-to-refresh start only while the shop list is at rest: scrolling disables the swipe
 * refresh layout, and it is enabled again once the list stops moving.
 */
package ui.shop;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ShopListBinding;

import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;

public final class ShopScrollListener extends RecyclerView.OnScrollListener {

    public final MainShopActivity activity;

    public ShopScrollListener(MainShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                ((ShopListBinding) activity.binding.message).swipeRefresh.setEnabled(true);
                break;
            // Both flinging (SETTLING) and dragging disable refresh; only IDLE enables it again.
            case RecyclerView.SCROLL_STATE_SETTLING:
            case RecyclerView.SCROLL_STATE_DRAGGING:
                ((ShopListBinding) activity.binding.message).swipeRefresh.setEnabled(false);
        }
    }
}
