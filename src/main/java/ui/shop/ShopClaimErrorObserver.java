/*
 * Reacts to one of two shop view model streams, chosen by kind. Kind 0 shows a failure dialog for
 * a claim error message. Every other kind takes a reward and, if the device is online, starts a
 * bundle claim coroutine on the view model's scope with its background dispatcher. The posted
 * object is cast to String or RewardEntity according to kind, so each instance must observe a
 * stream of the matching type.
 */
package ui.shop;

import android.app.Activity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;
import app.entity.RewardEntity;
import app.rewards.physicalgifts.PhysicalGiftBaseDialog;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity;

public final class ShopClaimErrorObserver implements androidx.lifecycle.Observer {

    /**
     * 0 selects the error-message branch; any other value selects the reward branch.
     */
    public final int kind;
    public final MainShopActivity activity;

    public ShopClaimErrorObserver(MainShopActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                final Activity activity1 = activity;

                final String message = (String) obj;

                // The title is the localized claim failure string, and the posted text becomes the
                // body.
                final PhysicalGiftBaseDialog dialog = new PhysicalGiftBaseDialog(
                        activity1.getString(R.string.claim_physical_gift_failure),
                        message, activity1);
                dialog.show();
                break;
            default:
                final MainShopActivity activity2 = activity;

                final RewardEntity reward = (RewardEntity) obj;

                final ShopViewModel viewModel = activity2.getViewModel();
                // Without a connection, nothing is done for this reward: no claim is started and
                // no message is shown.
                if (viewModel.connectivityMonitor.isConnected()) {
                    // The coroutine is bound to the view model's scope and is scheduled at once
                    // (DEFAULT start) on the background dispatcher.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.backgroundDispatcher(),
                            CoroutineStart.DEFAULT, new ClaimBundleCoroutine(viewModel, reward));
                }
        }
    }
}
