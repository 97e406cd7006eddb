/*
 * Presents the exchange step for one gift and blocks leaving once the claim is marked as sent.
 * onCreate builds the whole view from the RewardPhysicalGiftEntity: the same header styling as the
 * detail step, the optional image, the value and, for paid gifts only, a euro price. The action
 * button is wired to a ClickRouter built with this dialog. The close button goes through
 * onBackPressed, so once submitted is true both the back key and close are blocked. The binding is
 * kept in a field and exposed through getBinding, so outside code can reach these views after
 * onCreate.
 */
package app.rewards.offers;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import animation.PriceTextKt;

import app.analytics.AnalyticsScreen;
import app.binding.RedeemBinding;
import app.dialogs.ClickRouter;
import app.coroutines.FormatUtils;
import app.entity.RewardPhysicalGiftEntity;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

import java.util.Locale;

import shop.BaseDialog;

import styling.GradientStyle;

import ui.shop.ShopViewModel;

/**
 * The exchange of a CU Around code for crystals: its images, crystals and price. The button claims
 * the code (ClickRouter kind 6); once it is pressed, back is ignored.
 */
public final class SettingsFragment extends BaseDialog implements AnalyticsScreen {
    public static final int FLAGS = 0;

    public final RewardPhysicalGiftEntity gift;
    public final ShopViewModel viewModel;
    public long lastClickTime;
    /**
     * While false, back and close behave as usual; once true, both are ignored. This class only
     * reads it, so it is set from outside.
     */
    public boolean submitted;
    /**
     * Null until onCreate runs, so getBinding returns null before the dialog is created.
     */
    private RedeemBinding binding;

    public SettingsFragment(RewardPhysicalGiftEntity gift, Context context, ShopViewModel viewModel) {
        super(context);
        this.gift = gift;
        this.viewModel = viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RedeemBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.root);
        setupWindow();
        CUBackgroundOpenView frame = binding.backgroundView;
        frame.setDirection(CUBackgroundOpenView.Direction.RIGHT);
        // Same stroke computation as the detail step: applyOpening on the top edge with 0.15F and
        // the open-height dimension, then applyHeight with the stroke-width dimension.
        frame.setStrokeWidth((int) android.support.v4.media.OpenViewStroke.applyHeight(frame, (int) androidx.activity.result.OpenViewSetup.applyOpening(frame, CUBackgroundOpenView.Location2.TOP, 0.15F, R.dimen.dialog_cu_open_height), R.dimen.dialog_stroke_width));
        frame.setStrokeGradientDegrees(90);
        int teal = Color.parseColor("#b300a8a9");
        GradientStyle.applyGradientStyle(frame, new int[] { teal, teal, teal, teal, teal, teal }, 45, Color.BLACK);
        // The image view is made visible only when an image is given, so a gift without one keeps
        // the layout's own visibility.
        if (gift.offerImage != null) {
            binding.offerImageView.setVisibility(View.VISIBLE);
            binding.offerImageView.setImageURI(Uri.parse(gift.offerImage));
        }
        FormatUtils.setFormattedText(new Object[] { gift.value }, 1, Locale.getDefault(), "%s", "format(locale, format, *args)", binding.valueTextView);
        // Paid gifts show gift.price as a euro amount; free ones hide both the price text and its
        // container, so no empty price row remains.
        if (gift.paid) {
            PriceTextKt.setEuroPrice(binding.rewardExchangeBalanceTextView, gift.price);
        } else {
            binding.rewardExchangeBalanceTextView.setVisibility(View.GONE);
            binding.balanceContainer.setVisibility(View.GONE);
        }
        binding.messageTextView.setText(R.string.physicalGifts_exchange_dialog_msg);
        binding.actionButton.setText(R.string.physicalGifts_exchange_dialog_btn);
        binding.actionButton.setOnClickListener(new ClickRouter(this, 6));
        // Routing close through onBackPressed makes the submitted check apply to it as well.
        binding.closeButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Skipping super is what swallows back after submission; the default back handling does
        // not run.
        if (!submitted) {
            super.onBackPressed();
        }
    }

    public RedeemBinding getBinding() {
        return binding;
    }

    @Override
    public String getScreenName() {
        return SettingsFragment.class.getSimpleName();
    }
}
