/*
 * Couples the side drawer to the shop screen. While the drawer slides, the logout button is
 * shifted left by the drawer's width times the slide offset, and the drawer is brought to the
 * front and laid out again. Each time the drawer finishes opening, the view model reloads bundles
 * and gift history.
 */
package ui.shop;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.binding.GeneralErrorBinding;
import app.binding.MenuDrawerBinding;

import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;

public final class ShopDrawerListener implements DrawerLayout.DrawerListener {

    public final MainShopActivity activity;

    public ShopDrawerListener(MainShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View view, float v) {
        GeneralErrorBinding binding = activity.binding;
        // Example: for a 300 px wide drawer at offset 0.5, the button moves to -150 px; at offset
        // 0 it is back at 0.
        MenuDrawerBinding menuDrawerBinding = (MenuDrawerBinding) binding.image;
        // Apply animation
        menuDrawerBinding.logoutButton.setTranslationX(
                view.getWidth() * v * -1);
        ((DrawerLayout) binding.container).bringChildToFront(view);
        ((DrawerLayout) binding.container).requestLayout();
    }

    @Override
    public void onDrawerOpened(View view) {
        // Both loads run on every open, not just the first one.
        activity.getViewModel().loadBundles();
        activity.getViewModel().loadGiftsHistory();
    }

    @Override
    public void onDrawerClosed(View view) {
    }

    @Override
    public void onDrawerStateChanged(int i) {
    }
}
