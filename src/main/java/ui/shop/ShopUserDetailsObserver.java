/*
 * Shows the user's crystals and points in the drawer header when kind is 0. For any other kind, a
 * true flag stops the refresh spinner, hides all three shop sections and resets them. A null user
 * details value leaves the current figures on screen.
 */
package ui.shop;

import android.view.View;

import app.binding.MenuDrawerBinding;
import app.binding.ShopListBinding;

import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto;

import java.util.Locale;

public final class ShopUserDetailsObserver implements androidx.lifecycle.Observer {

    public final int kind;
    public final MainShopActivity activity;

    public ShopUserDetailsObserver(MainShopActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                final MainShopActivity activity1 = activity;

                final UserDetailsDto reward = (UserDetailsDto) obj;

                // Crystals are formatted with %d in the device locale, so their digits follow that
                // locale; points go through String.valueOf, which gives plain ASCII digits.
                // Example: 1250 crystals in an English locale shows "1250".
                if (reward != null) {
                    // Crystals
                    ((MenuDrawerBinding) activity1.binding
                            .image).title.setText(String.format(Locale.getDefault(), "%d", reward.getCrystals()));
                    // Points
                    final int points = reward.getPoints();
                    ((MenuDrawerBinding) activity1.binding.image).navigationHost.pointsText.setText(String.valueOf(points));
                }
                break;
            default:
                final MainShopActivity activity2 = activity;

                Boolean show = (Boolean) obj;

                // Only an explicit true acts; null and false leave the sections as they are.
                if (Boolean.TRUE.equals(show)) {
                    // Hide refresh
                    ((ShopListBinding) activity2.binding.message).swipeRefresh.setRefreshing(false);
                    activity2.setCuAroundVisibility(View.GONE);
                    activity2.setPhysicalGiftsVisibility(View.GONE);
                    activity2.setBundlesVisibility(View.GONE);
                    // As in ShopTextObserver, the reset follows hiding, but here the refresh
                    // spinner is stopped first.
                    activity2.resetSections();
                }
        }
    }
}
