/*
 * Confirms the exchange of a physical gift and sends the claim to the shop view model. onCreate
 * builds the layout and background, shows the gift's images and value, shows its price when it is
 * paid, and wires the exchange and close buttons. An accepted exchange click locks the dialog: it
 * sets inProgress, disables both buttons, shows progress and posts a claim request with the gift's
 * id. From then on onBackPressed ignores the back key, while onCloseClicked calls the base back
 * handling directly.
 */
package app.rewards.physicalgifts;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import android.os.SystemClock;

import giftclaim.GiftClaimRequest;

import sound.SoundPlayer;

import app.binding.RedeemBinding;

import animation.PriceTextKt;

import app.entity.RewardPhysicalGiftEntity;

import logging.Logger;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

import java.util.Locale;

import app.coroutines.FormatUtils;

import ui.shop.ShopViewModel;

import shop.BaseDialog;

import app.analytics.AnalyticsScreen;

import kotlin.jvm.internal.Intrinsics;

public final class PhysicalGiftExchangeDialog extends BaseDialog implements AnalyticsScreen {
    /**
     * May be null, because the constructor does not check it. Every read in this class guards
     * against null.
     */
    public RewardPhysicalGiftEntity reward;
    public RedeemBinding redeemBinding;
    /**
     * Elapsed-realtime milliseconds of the last accepted exchange click. It starts at 0, so the
     * first click passes once the device has been up longer than the threshold.
     */
    public long lastClickTime;
    /**
     * Set by an accepted exchange click and never cleared in this class. While it is true,
     * onBackPressed does nothing.
     */
    public boolean inProgress;
    public final ShopViewModel shopViewModel;

    @Override
    public void onStop() {
        super.onStop();
        Logger.log("onStop");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RedeemBinding inflated = RedeemBinding.inflate(LayoutInflater.from(getContext()));
        this.redeemBinding = inflated;
        setContentView(getBinding().root);
        setupWindow();
        CUBackgroundOpenView cUBackgroundOpenView = getBinding().backgroundView;

        cUBackgroundOpenView.setDirection(CUBackgroundOpenView.Direction.RIGHT);
        cUBackgroundOpenView.setStrokeWidth((int) android.support.v4.media.OpenViewStroke.applyHeight(cUBackgroundOpenView, (int) androidx.activity.result.OpenViewSetup.applyOpening(cUBackgroundOpenView, CUBackgroundOpenView.Location2.TOP, 0.15F, R.dimen.dialog_cu_open_height), R.dimen.dialog_stroke_width));
        cUBackgroundOpenView.setStrokeGradientDegrees(90);
        int[] gradientColors = new int[6];

        gradientColors[0] = Color.parseColor("#b300a8a9");
        gradientColors[1] = Color.parseColor("#b300a8a9");
        gradientColors[2] = Color.parseColor("#b300a8a9");
        gradientColors[3] = Color.parseColor("#b300a8a9");
        gradientColors[4] = Color.parseColor("#b300a8a9");
        gradientColors[5] = Color.parseColor("#b300a8a9");
        cUBackgroundOpenView.setStrokeGradient(gradientColors);
        cUBackgroundOpenView.setFillGradientDegrees(45);
        cUBackgroundOpenView.setFillColor(-16777216);
        RedeemBinding views = getBinding();
        views.imageView.setVisibility(0);
        SimpleDraweeView simpleDraweeView = views.imageView;

        String image = this.reward == null ? null : reward.image;

        // When the image is missing, setImageURI is still called, with a null URI, instead of
        // being skipped.
        simpleDraweeView.setImageURI(image == null ? null : Uri.parse(image));
        views.offerImageView.setVisibility(0);
        SimpleDraweeView offerImageView = views.offerImageView;

        String offerImage = this.reward == null ? null : reward.offerImage;

        offerImageView.setImageURI(offerImage == null ? null : Uri.parse(offerImage));
        String formatName = "format(locale, format, *args)";
        TextView valueTextView = views.valueTextView;
        Locale locale = Locale.getDefault();

        Object[] formatArgs = new Object[1];
        // With a null reward, the formatter receives a null value instead of the gift's value.
        formatArgs[0] = this.reward == null ? null : Integer.valueOf(reward.value);

        FormatUtils.setFormattedText(formatArgs, 1, locale, "%s", formatName, valueTextView);
        // 0 and 8 are View.VISIBLE and View.GONE. The same value drives both the price text and
        // its container, so the two always show or hide together.
        int visibility = 0;
        TextView balanceTextView = views.rewardExchangeBalanceTextView;
        boolean paid = this.reward != null && reward.paid;

        if (paid) {
            Intrinsics.checkNotNullExpressionValue(balanceTextView, "rewardExchangeBalanceTextView");
            RewardPhysicalGiftEntity rewardEntity = this.reward;
            Double price = null;
            if (rewardEntity != null) {
                price = rewardEntity.price;
            }
            PriceTextKt.setEuroPrice(balanceTextView, price);
            balanceTextView = views.rewardExchangeBalanceTextView;
        } else {
            visibility = 8;
        }
        balanceTextView.setVisibility(visibility);
        views.balanceContainer.setVisibility(visibility);
        views.messageTextView.setText(R.string.physicalGifts_exchange_dialog_msg);
        views.actionButton.setText(R.string.physicalGifts_exchange_dialog_btn);

        RedeemBinding clickViews = getBinding();
        clickViews.actionButton.setOnClickListener(v -> onExchangeClicked());
        clickViews.closeButton.setOnClickListener(v -> onCloseClicked(this, v));
    }

    /**
     * The exchange button: outside the medium animation time of the last accepted click, the
     * dialog locks (back ignored, buttons disabled, progress shown) and the gift is claimed.
     */
    private void onExchangeClicked() {
        // Suppose the medium animation time is 400 ms and the last accepted click was at 10,000
        // ms. A click at 10,300 is dropped, because 300 is less than 400, and a click at 10,450 is
        // accepted. Dropped clicks leave lastClickTime unchanged.
        if (SystemClock.elapsedRealtime() - lastClickTime < getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime)) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        SoundPlayer.play(getContext(), R.raw.confirm_button);
        inProgress = true;
        RedeemBinding views = getBinding();
        views.actionButton.setText("");
        // Disabling both buttons blocks a second claim. It also blocks the close path, which would
        // otherwise get past the inProgress check.
        views.actionButton.setEnabled(false);
        views.progressView.setVisibility(View.VISIBLE);
        views.closeButton.setEnabled(false);
        // Whatever observes navigatePhysicalGift receives the request. Its id is null when reward
        // is null.
        shopViewModel.navigatePhysicalGift.setValue(new GiftClaimRequest(reward == null ? null : reward.id));
    }

    // Closes the dialog without the in-progress check of onBackPressed.
    public static void onCloseClicked(PhysicalGiftExchangeDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.callSuperOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        // While a claim is in progress, the back key is swallowed.
        if (!inProgress) {
            super.onBackPressed();
        }
    }

    @Override
    public String getScreenName() {
        return PhysicalGiftExchangeDialog.class.getSimpleName();
    }

    public PhysicalGiftExchangeDialog(RewardPhysicalGiftEntity reward, Context context, ShopViewModel viewModel) {
        super(context);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.reward = reward;
        this.shopViewModel = viewModel;
    }

    /**
     * Returns the binding stored in onCreate, and throws if it is called before then.
     */
    public final RedeemBinding getBinding() {
        RedeemBinding binding = this.redeemBinding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Lets the static close handler reach the base onBackPressed without going through this
     * class's override.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
