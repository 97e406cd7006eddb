package app.rewards.offers;

import android.content.Context;

import app.analytics.AnalyticsScreen;

import gr.ixvoza.cu.network.model.objects.rewards.ClaimPhysicalGiftDto;

import ui.shop.ClaimPhysicalGiftResultDialog;
import ui.shop.ShopViewModel;

/**
 * The result of a claimed physical gift: its code and message, with the delivery button where
 * delivery is on (ClaimPhysicalGiftDialog, for codes, never offers it).
 */
public final class ClaimSuccessDialog extends ClaimPhysicalGiftResultDialog implements AnalyticsScreen {

    public ClaimSuccessDialog(ClaimPhysicalGiftDto gift, Context context, ShopViewModel viewModel) {
        super(gift, context, viewModel, true);
    }

    @Override
    public String getScreenName() {
        return ClaimSuccessDialog.class.getSimpleName();
    }
}
