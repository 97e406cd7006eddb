/*
 * Shows a read-only detail card for one gift before its exchange, built entirely in onCreate from
 * the RewardPhysicalGiftEntity passed in. The layout is inflated and set as content, and the
 * window is prepared before any view is styled. The header frame gets a one-color gradient. The
 * image and description are filled only when present. The gift's value goes into the balance row,
 * while the other balance views and the message are hidden. Both buttons hand control to listener
 * objects built with this dialog, so what happens after a tap is decided outside this class.
 */
package app.rewards.offers;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.analytics.AnalyticsScreen;
import app.burgermenu.MenuItemClickListener;
import app.dialogs.SimpleClickListener;
import app.binding.RewardDetailBinding;
import app.coroutines.FormatUtils;
import app.entity.RewardPhysicalGiftEntity;
import app.util.TextViewUtils;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

import java.util.Locale;

import shop.BaseDialog;

import styling.GradientStyle;

import ui.shop.ShopViewModel;

/**
 * A CU Around code's step before its exchange: the code with its description and crystals. Its
 * button (the code's SimpleClickListener default kind) goes on to the exchange while online; the
 * close button (MenuItemClickListener kind 2) leaves as back does.
 */
public final class MaintenanceFragment extends BaseDialog implements AnalyticsScreen {
    public static final int FLAGS = 0;

    public final RewardPhysicalGiftEntity gift;
    public final ShopViewModel viewModel;

    public MaintenanceFragment(RewardPhysicalGiftEntity gift, Context context, ShopViewModel viewModel) {
        super(context);
        this.gift = gift;
        this.viewModel = viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the binding's root becomes the whole dialog content on the
        // next line.
        RewardDetailBinding binding = RewardDetailBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.root);
        setupWindow();
        CUBackgroundOpenView frame = binding.header.backgroundView;
        frame.setDirection(CUBackgroundOpenView.Direction.RIGHT);
        // The stroke width is the int result of OpenViewStroke.applyHeight. That call is fed the
        // int result of OpenViewSetup.applyOpening, given the top location, 0.15F and the
        // open-height dimension, plus the stroke-width dimension; both calls get the same frame.
        frame.setStrokeWidth((int) android.support.v4.media.OpenViewStroke.applyHeight(frame, (int) androidx.activity.result.OpenViewSetup.applyOpening(frame, CUBackgroundOpenView.Location2.TOP, 0.15F, R.dimen.dialog_cu_open_height), R.dimen.dialog_stroke_width));
        frame.setStrokeGradientDegrees(90);
        int teal = Color.parseColor("#b300a8a9");
        // All six gradient stops are the same color, so the 45-degree gradient shows no change of
        // color along its axis.
        GradientStyle.applyGradientStyle(frame, new int[] { teal, teal, teal, teal, teal, teal }, 45, Color.BLACK);
        // A null image leaves the view as inflated, since Uri.parse throws on null.
        if (gift.offerImage != null) {
            binding.offerImageView.setImageURI(Uri.parse(gift.offerImage));
        }
        // The description may carry HTML markup, rendered through HtmlCompat; null is skipped
        // because fromHtml needs text.
        if (gift.description != null) {
            TextViewUtils.setFormattedText(binding.descriptionTextView, gift.description);
        }
        // The value is passed as the single argument for the "%s" pattern, formatted with the
        // default locale.
        FormatUtils.setFormattedText(new Object[] { gift.value }, 1, Locale.getDefault(), "%s", "format(locale, format, *args)", binding.balance.valueTextView);
        // Of the shared balance layout only the value line stays; the reward balance, its label
        // and the message are hidden for this step.
        binding.balance.rewardBalanceTextView.setVisibility(View.GONE);
        binding.balance.labelTextView.setVisibility(View.GONE);
        binding.messageTextView.setVisibility(View.GONE);
        binding.actionButton.setText(R.string.physicalGifts_detail_dialog_btn);
        binding.actionButton.setOnClickListener(new SimpleClickListener(this, 2));
        binding.header.closeButton.setOnClickListener(new MenuItemClickListener(this, 2));
    }

    @Override
    public String getScreenName() {
        return MaintenanceFragment.class.getSimpleName();
    }
}
