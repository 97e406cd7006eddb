/*
 * Shows the result of a physical-gift claim for the given claim data by reusing the shop's claim
 * result dialog, passing false as its last argument. It reports its own class name as the
 * analytics screen name.
 */
package app.rewards.physicalgifts;

import android.content.Context;

import gr.ixvoza.cu.network.model.objects.rewards.ClaimPhysicalGiftDto;

import ui.shop.ClaimPhysicalGiftResultDialog;
import ui.shop.ShopViewModel;

import app.analytics.AnalyticsScreen;

import kotlin.jvm.internal.Intrinsics;

public final class ClaimPhysicalGiftDialog extends ClaimPhysicalGiftResultDialog implements AnalyticsScreen {
    @Override
    public String getScreenName() {
        return ClaimPhysicalGiftDialog.class.getSimpleName();
    }

    public ClaimPhysicalGiftDialog(ClaimPhysicalGiftDto claimPhysicalGiftDto, Context context, ShopViewModel shopViewModel) {
        super(claimPhysicalGiftDto, context, shopViewModel, false);
        Intrinsics.checkNotNullParameter(shopViewModel, "viewModel");
    }
}
