/*
 * Shows the details of one reward. onCreate inflates the details layout, binds the common
 * container and the crystals sub-layout, and checks every required view. It then styles the
 * open-view background and fills in the reward's title image, subtitle, description, value and,
 * for paid rewards, a euro price. The close button calls onBackPressed, and the buy button goes
 * through DetailBuyClickHandler, which emits the reward when clicks are allowed. The learn-more
 * text passes reward.learnMore to viewModel.onBundleClicked. The constructor checks reward and
 * viewModel for null, so onCreate reads reward without guards.
 */
package shop;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsScreen;

import animation.PriceTextKt;

import app.binding.DetailBinding;
import app.binding.RewardBinding;
import app.coroutines.FormatUtils;
import app.entity.RewardEntity;

import com.facebook.drawee.view.SimpleDraweeView;


import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

import java.util.Locale;

import styling.GradientStyle;

import app.util.TextViewUtils;

import ui.shop.ShopViewModel;

import views.CommonContainerBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopDetailDialog extends BaseDialog implements AnalyticsScreen {
	public static final int INSTANCE_ID = 0;

	/**
	 * Assigned in onCreate once every view was found; the listeners are attached only after that.
	 */
	public DetailBinding binding;
	public RewardEntity reward;
	public final ShopViewModel viewModel;

	@Override
	public String getScreenName() {
		return ShopDetailDialog.class.getSimpleName();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_shop_details, null, false);
		// i follows the ID currently looked up so the failure message can name the view that is
		// absent.
		int i = R.id.dialog_shop_details_common_container;
		View findView = ViewBindings.findChildViewById(inflate, R.id.dialog_shop_details_common_container);
		if (findView != null) {
			// The common container and crystals sections are nested bindings, each bound from its
			// own root view before the top-level DetailBinding is built.
			CommonContainerBinding bind = CommonContainerBinding.bind(findView);
			i = R.id.reward_description_text_view;
			TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.reward_description_text_view);
			if (textView != null) {
				i = R.id.reward_detail_btn;
				Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.reward_detail_btn);
				if (button != null) {
					i = R.id.reward_detail_constraintLayout;
					ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.reward_detail_constraintLayout);
					if (constraintLayout != null) {
						i = R.id.reward_detail_crystals_constraint_layout;
						View findView2 = ViewBindings.findChildViewById(inflate, R.id.reward_detail_crystals_constraint_layout);
						if (findView2 != null) {
							RewardBinding bind2 = RewardBinding.bind(findView2);
							i = R.id.reward_learn_more_text_view;
							TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.reward_learn_more_text_view);
							if (textView2 != null) {
								i = R.id.reward_subtitle_text_view;
								TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.reward_subtitle_text_view);
								if (textView3 != null) {
									i = R.id.reward_title_image_view;
									SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(inflate, R.id.reward_title_image_view);
									if (simpleDraweeView != null) {
										DetailBinding detailBinding = new DetailBinding(
												(ConstraintLayout) inflate, bind, textView, button, constraintLayout,
												bind2, textView2, textView3, simpleDraweeView);
										setContentView((ConstraintLayout) inflate);
										configureWindow();
										binding = detailBinding;
										CUBackgroundOpenView cUBackgroundOpenView = (CUBackgroundOpenView) bind.openView;
										cUBackgroundOpenView.setDirection(CUBackgroundOpenView.Direction.RIGHT);

										// Stroke width comes from applyHeight on the int result of
										// applyOpening, with the same top location, 0.15 factor
										// and dimensions as the exchange and result dialogs.
										cUBackgroundOpenView.setStrokeWidth((int) android.support.v4.media.OpenViewStroke.applyHeight(cUBackgroundOpenView,
												(int) androidx.activity.result.OpenViewSetup.applyOpening(cUBackgroundOpenView, CUBackgroundOpenView.Location2.TOP,
														0.15F, R.dimen.dialog_cu_open_height),
												R.dimen.dialog_stroke_width));

										cUBackgroundOpenView.setStrokeGradientDegrees(90);

										GradientStyle.applyGradientStyle(cUBackgroundOpenView,
												new int[] { Color.parseColor("#b300a8a9"),
														Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9"),
														Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9"),
														Color.parseColor("#b300a8a9") },
												45, -16777216);
										DetailBinding detailBinding2 = binding;
										if (detailBinding2 == null) {
											Intrinsics.throwUninitializedPropertyAccessException("binding");
											throw null;
										}
										SimpleDraweeView simpleDraweeView2 = detailBinding2.titleImageView;
										// Icon, subtitle and description are each set only when
										// non-null, so a missing field keeps the layout default;
										// the description goes through TextViewUtils rather than
										// setText.
										if (reward.icon != null) {
											simpleDraweeView2.setImageURI(Uri.parse(reward.icon));
										}
										if (reward.subtitle != null) {
											detailBinding2.subtitleText.setText(reward.subtitle);
										}

										if (reward.description != null) {
											TextViewUtils.setFormattedText(detailBinding2.descriptionText, reward.description);
										}

										// The crystals animation view is cast to TextView and
										// shows the reward value formatted with %s in the default
										// locale.
										TextView textView4 = (TextView) detailBinding2.crystals.animation;
										FormatUtils.setFormattedText(new Object[] { reward.value }, 1,
												Locale.getDefault(), "%s", "format(locale, format, *args)", textView4);
										// Paid rewards show the euro price and the crystal image
										// view; for free rewards both get 8 (GONE), so they take
										// no space.
										if (reward.paid) {
											TextView textView5 = detailBinding2.crystals.balanceText;
											Intrinsics.checkNotNullExpressionValue(textView5,
													"rewardDetailCrystalsCons\u2026out.rewardBalanceTextView");

											PriceTextKt.setEuroPrice(textView5, reward.price);

											detailBinding2.crystals.balanceText.setVisibility(0);
											((TextView) detailBinding2.crystals.crystalImage)
													.setVisibility(0);
										} else {
											detailBinding2.crystals.balanceText.setVisibility(8);
											((TextView) detailBinding2.crystals.crystalImage)
													.setVisibility(8);
										}

										// ORs a flag into the existing paint flags, so flags
										// already set on the learn-more text are kept.
										detailBinding2.learnMoreText
												.setPaintFlags(8 | detailBinding2.learnMoreText
														.getPaintFlags());

										detailBinding2.learnMoreText.setText(R.string.shop_detail_dialog_msg);

										detailBinding2.detailButton.setText(R.string.shop_detail_dialog_btn);
										// Close calls onBackPressed, so the close button and a
										// system back press share one path.
										DetailBinding detailBinding3 = binding;
										if (detailBinding3 == null) {
											Intrinsics.throwUninitializedPropertyAccessException("binding");
											throw null;
										}
										((AppCompatImageButton) detailBinding3.commonContainer.closeButton)
												.setOnClickListener(v -> onBackPressed());
										Button button2 = detailBinding3.detailButton;
										Intrinsics.checkNotNullExpressionValue(button2, "rewardDetailBtn");

										PriceTextKt.setClickAction(button2, new DetailBuyClickHandler(this));
										// Each tap on learn-more passes reward.learnMore to the
										// view model; unlike the buy button, no isClickAllowed
										// check is made here.
										detailBinding3.learnMoreText
												.setOnClickListener(v -> viewModel.onBundleClicked(reward.learnMore));
										return;
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; the message names that view's resource, for
		// example reward_detail_btn.
		throw new NullPointerException(
				"Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}

	/**
	 * Both reward and viewModel must be non-null, because onCreate dereferences reward without
	 * further checks.
	 */
	public ShopDetailDialog(RewardEntity rewardEntity, Context context, ShopViewModel shopViewModel) {
		super(context);
		Intrinsics.checkNotNullParameter(rewardEntity, "reward");
		Intrinsics.checkNotNullParameter(shopViewModel, "viewModel");
		reward = rewardEntity;
		viewModel = shopViewModel;
	}
}
