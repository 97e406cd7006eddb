/*
 * Shows one physical gift's details and lets the user go on with the gift or open its learn-more
 * target. The constructor stores a non-null gift and the shop view model. onCreate inflates the
 * layout and styles the header background. It then fills in the images, the description, the value
 * and, for paid gifts only, the price. Last, it wires three click handlers that act on the dialog
 * or report to the view model. getBinding works only once onCreate has stored the binding.
 */
package app.rewards.physicalgifts;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;


import app.binding.RewardBalanceBinding;
import app.binding.RewardDetailBinding;

import animation.PriceTextKt;

import app.entity.RewardPhysicalGiftEntity;

import logging.Logger;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

import java.util.Arrays;
import java.util.Locale;

import app.coroutines.FormatUtils;

import ui.shop.ShopViewModel;

import shop.BaseDialog;

import app.analytics.AnalyticsScreen;

import kotlin.jvm.internal.Intrinsics;

public final class PhysicalGiftDetailDialog extends BaseDialog implements AnalyticsScreen {
    public static final int INSTANCE_ID = 0;
    /**
     * The constructor checks this for null, so onCreate reads its fields without null guards.
     */
    public RewardPhysicalGiftEntity reward;
    public RewardDetailBinding binding;
    public final ShopViewModel shopViewModel;

    @Override
    public void onStop() {
        super.onStop();
        Logger.log("onStop");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RewardDetailBinding inflated = RewardDetailBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(inflated.root);
        setupWindow();
        // The binding is stored only after setContentView and setupWindow, so any call to
        // getBinding before this line throws.
        this.binding = inflated;
        CUBackgroundOpenView cUBackgroundOpenView = (CUBackgroundOpenView) getBinding().header.backgroundView;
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

        RewardPhysicalGiftEntity gift = this.reward;
        RewardDetailBinding views = getBinding();
        String offerImage = gift.offerImage;

        // Each image is set only when its URI string is non-null. When the string is null, the
        // view keeps whatever the layout gave it.
        if (offerImage != null) {
            views.offerImageView.setImageURI(Uri.parse(offerImage));
        }
        String image = gift.image;

        if (image != null) {
            views.imageView.setImageURI(Uri.parse(image));
        }
        String description = gift.description;

        if (description != null) {
            TextView textView = views.descriptionTextView;
            // The description is formatted with the "el" language tag, while the value below uses
            // the device's default locale.
            Locale locale = Locale.forLanguageTag("el");

            Object[] formatArgs = new Object[1];
            TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;

            formatArgs[0] = description;
            // The description is the one argument of "%s", so a percent sign in it shows as
            // written.
            String formatted = String.format(locale, "%s", Arrays.copyOf(formatArgs, 1));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(locale, format, *args)");
            // Html.fromHtml turns any markup in the description into spans. BufferType.SPANNABLE
            // makes the view keep the text as a Spannable, so those spans stay attached.
            Spanned fromHtml = Html.fromHtml(formatted);
            textView.setText(fromHtml, bufferType);
        }
        RewardBalanceBinding balance = views.balance;
        TextView valueTextView = (TextView) balance.valueTextView;
        Locale defaultLocale = Locale.getDefault();
        // Hands FormatUtils one argument, the gift's value, together with the "%s" format and the
        // default locale.
        FormatUtils.setFormattedText(new Object[]{gift.value}, 1, defaultLocale, "%s", "format(locale, format, *args)", valueTextView);

        // The price and its label show only for paid gifts. 0 and 8 are View.VISIBLE and
        // View.GONE, so an unpaid gift leaves no space where the price would be.
        if (gift.paid) {
            TextView balanceTextView = balance.rewardBalanceTextView;
            Intrinsics.checkNotNullExpressionValue(balanceTextView, "rewardBalanceTextView");
            PriceTextKt.setEuroPrice(balanceTextView, gift.price);
            balance.rewardBalanceTextView.setVisibility(0);
            ((TextView) balance.labelTextView).setVisibility(0);
        } else {
            balance.rewardBalanceTextView.setVisibility(8);
            ((TextView) balance.labelTextView).setVisibility(8);
        }
        TextView messageTextView = views.messageTextView;
        // 8 is Paint.UNDERLINE_TEXT_FLAG
        messageTextView.setPaintFlags(messageTextView.getPaintFlags() | 8);

        views.messageTextView.setText(R.string.physicalGifts_detail_dialog_msg);
        views.actionButton.setText(R.string.physicalGifts_detail_dialog_btn);

        RewardDetailBinding clickViews = getBinding();
        ((AppCompatImageButton) clickViews.header.closeButton).setOnClickListener(v -> onBackPressed());
        // The reward field is read when the click happens, not when the listener is set, so the
        // gift's learnMore value at that moment is what the view model gets.
        clickViews.messageTextView.setOnClickListener(v -> shopViewModel.onBundleClicked(reward.learnMore));
        clickViews.actionButton.setOnClickListener(v -> onGetClicked());
    }

    @Override
    public String getScreenName() {
        return PhysicalGiftDetailDialog.class.getSimpleName();
    }

    public PhysicalGiftDetailDialog(RewardPhysicalGiftEntity reward, Context context, ShopViewModel viewModel) {
        super(context);
        Intrinsics.checkNotNullParameter(reward, "reward");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.reward = reward;
        this.shopViewModel = viewModel;
    }

    /** The button: the gift goes on to its next step, unless a click came just before. */
    private void onGetClicked() {
        if (shopViewModel.isClickAllowed()) {
            shopViewModel.userGiftClick.setValue(reward);
        }
    }

    /**
     * Returns the binding stored in onCreate. Before that, the Kotlin uninitialized-property
     * helper throws, and the throw null after it never runs.
     */
    public final RewardDetailBinding getBinding() {
        RewardDetailBinding detailBinding = this.binding;
        if (detailBinding != null) {
            return detailBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
