/*
 * For kind 0, puts the posted text into the navigation host subtitle. Any other kind, on a true
 * flag, hides the gift code, physical gift and bundle sections and then resets the activity's
 * sections.
 */
package ui.shop;

import android.view.View;

import app.binding.MenuDrawerBinding;

import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;

public final class ShopTextObserver implements androidx.lifecycle.Observer {

    public final int kind;
    public final MainShopActivity activity;

    public ShopTextObserver(MainShopActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                final MainShopActivity activity1 = activity;

                final String subtitle = (String) obj;

                ((MenuDrawerBinding) activity1.binding.image).navigationHost.subtitle.setText(subtitle);
                break;
            default:
                final MainShopActivity activity2 = activity;

                Boolean show = (Boolean) obj;

                // Only an explicit true acts; the refresh spinner is left unchanged, unlike in
                // ShopUserDetailsObserver.
                if (Boolean.TRUE.equals(show)) {
                    activity2.setCuAroundVisibility(View.GONE);
                    activity2.setPhysicalGiftsVisibility(View.GONE);
                    activity2.setBundlesVisibility(View.GONE);
                    // The reset runs after all three sections are hidden.
                    activity2.resetSections();
                }
        }
    }
}
