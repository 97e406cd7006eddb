/*
 * LiveData observer for the shop screen whose behaviour depends on the type given at construction.
 * Type 0 turns a bundle-claim error into a ShopFailDialog with a title and subtitle. Any other
 * type opens a PhysicalGiftExchangeDialog for the posted gift, wired to the activity's
 * ShopViewModel. Each branch casts the posted value to the type it expects, so an instance must
 * observe LiveData of the matching type.
 */
package ui.shop;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.entity.RewardPhysicalGiftEntity;
import app.errors.BundleErrorMessages;
import app.rewards.physicalgifts.PhysicalGiftExchangeDialog;

import kotlin.Pair;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;
import gr.ixvoza.cu.network.model.objects.rewards.bundles.response.ErrorClaimBundleDto;

import shop.ShopFailDialog;

public final class ShopActivityObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0 for bundle-claim errors, any other value for
     * physical-gift exchange.
     */
    public final int type;
    public final MainShopActivity activity;

    public ShopActivityObserver(MainShopActivity mainShopActivity, int i) {
        this.type = i;
        this.activity = mainShopActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                Activity activity = this.activity;
                ErrorClaimBundleDto errorClaimBundleDto = (ErrorClaimBundleDto) obj;
                int i = MainShopActivity.DEFAULT_VALUE;
                String subtitle = null;
                // resolve maps the error code and message to a pair of string resource ids, the
                // first for the title and the second for the subtitle; a null DTO passes nulls,
                // and any null part falls back to the defaults below.
                Pair titleResult = BundleErrorMessages.resolve(
                        errorClaimBundleDto == null ? null : errorClaimBundleDto.getCode(),
                        errorClaimBundleDto == null ? null : errorClaimBundleDto.getMessage());
                String title;
                Integer titleRes;
                if (titleResult != null && (titleRes = (Integer) titleResult.getFirst()) != null) {
                    title = activity.getString(titleRes.intValue());
                } else {
                    title = null;
                }
                Pair subtitleResult = BundleErrorMessages.resolve(
                        errorClaimBundleDto == null ? null : errorClaimBundleDto.getCode(),
                        errorClaimBundleDto == null ? null : errorClaimBundleDto.getMessage());
                if (subtitleResult != null) {
                    Integer subtitleRes = (Integer) subtitleResult.getSecond();
                    if (subtitleRes != null) {
                        subtitle = activity.getString(subtitleRes.intValue());
                    }
                }
                // Each missing text falls back separately, so a resolved title can appear with the
                // default subtitle.
                if (title == null) {
                    title = activity.getString(R.string.bundles_activation_error_title);
                }
                if (subtitle == null) {
                    subtitle = activity.getString(R.string.bundles_activation_error_subtitle);
                }
                new ShopFailDialog(title, subtitle, activity).show();
                return;
            }
            default: {
                MainShopActivity activity = this.activity;
                RewardPhysicalGiftEntity rewardPhysicalGiftEntity = (RewardPhysicalGiftEntity) obj;
                int i = MainShopActivity.DEFAULT_VALUE;
                ShopViewModel viewModel = activity.getViewModel();
                new PhysicalGiftExchangeDialog(rewardPhysicalGiftEntity, activity, viewModel).show();
                return;
            }
        }
    }
}
