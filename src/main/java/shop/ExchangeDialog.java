/*
 * Shows a confirmation dialog for exchanging one reward. onCreate inflates the exchange layout,
 * checks each required child view and bundles them into an ExchangeBinding, then styles the
 * open-view background. It fills in the reward's icon, its value and, for paid rewards, a euro
 * price, and wires the buy button to BuyClickHandler and the cancel button to CancelClickHandler.
 * BuyClickHandler shares the confirmed and lastClickTime fields, using lastClickTime to debounce
 * buy clicks and setting confirmed. Once confirmed, onBackPressed stops closing the dialog, while
 * cancel still reaches the base handler through invokeBackPressed.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsScreen;

import animation.PriceTextKt;

import app.binding.ExchangeBinding;
import app.coroutines.FormatUtils;
import app.entity.RewardEntity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ybq.android.spinkit.SpinKitView;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

import java.util.Locale;

import logging.Logger;

import styling.GradientStyle;

import ui.shop.ShopViewModel;

import androidx.viewbinding.ViewBindings;

public final class ExchangeDialog extends BaseDialog implements AnalyticsScreen {

	/**
	 * Stored in onCreate only after every child view was found; BuyClickHandler reads it, so the
	 * handlers depend on onCreate having run.
	 */
	public ExchangeBinding binding;
	/**
	 * Set by BuyClickHandler when a purchase starts; while true, onBackPressed does nothing.
	 */
	public boolean confirmed;
	/**
	 * Elapsed-realtime timestamp in milliseconds of the last accepted buy click, 0 until the first
	 * one.
	 */
	public long lastClickTime;
	/**
	 * May be null: onCreate guards each read, leaving the icon unset, passing null as the value to
	 * format and hiding the price.
	 */
	public RewardEntity reward;
	public final ShopViewModel viewModel;

	@Override
	public String getScreenName() {
		return ExchangeDialog.class.getSimpleName();
	}

	/**
	 * Lets CancelClickHandler reach the base onBackPressed, skipping the confirmed check in the
	 * override below.
	 */
	public static final void invokeBackPressed(ExchangeDialog dialog) {
		dialog.superOnBackPressed();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		LayoutInflater from = LayoutInflater.from(getContext());
		int visibility = 0;
		View inflate = from.inflate(R.layout.dialog_shop_exchange, null, false);
		// i tracks the ID being looked up so the exception at the end can name the first view that
		// is absent.
		int i = R.id.constraint_layout_exchange;
		ConstraintLayout exchangeLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraint_layout_exchange);
		if (exchangeLayout != null) {
			i = R.id.exchange_image_view;
			AppCompatImageView exchangeImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.exchange_image_view);
			if (exchangeImageView != null) {
				i = R.id.reward_continue_text_view;
				TextView continueTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.reward_continue_text_view);
				if (continueTextView != null) {
					i = R.id.reward_crystal_image_view;
					ImageView crystalImageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.reward_crystal_image_view);
					if (crystalImageView != null) {
						i = R.id.reward_exchange_balance_text_view;
						TextView balanceTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.reward_exchange_balance_text_view);
						if (balanceTextView != null) {
							i = R.id.reward_exchange_buy_btn;
							Button buyButton = (Button) ViewBindings.findChildViewById(inflate, R.id.reward_exchange_buy_btn);
							if (buyButton != null) {
								i = R.id.reward_exchange_cancel_btn;
								AppCompatImageButton cancelButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate,
										R.id.reward_exchange_cancel_btn);
								if (cancelButton != null) {
									i = R.id.reward_exchange_crystals_text_view;
									TextView crystalsTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.reward_exchange_crystals_text_view);
									if (crystalsTextView != null) {
										i = R.id.reward_exchange_cu_around_title_image_view;
										SimpleDraweeView cuAroundTitleImageView = (SimpleDraweeView) ViewBindings.findChildViewById(inflate,
												R.id.reward_exchange_cu_around_title_image_view);
										if (cuAroundTitleImageView != null) {
											i = R.id.reward_exchange_open_view;
											CUBackgroundOpenView openView = (CUBackgroundOpenView) ViewBindings.findChildViewById(inflate,
													R.id.reward_exchange_open_view);
											if (openView != null) {
												i = R.id.reward_exchange_physical_gift_title_image_view;
												SimpleDraweeView physicalGiftTitleImageView = (SimpleDraweeView) ViewBindings.findChildViewById(inflate,
														R.id.reward_exchange_physical_gift_title_image_view);
												if (physicalGiftTitleImageView != null) {
													i = R.id.reward_exchange_plus_text_view;
													TextView plusTextView = (TextView) ViewBindings.findChildViewById(inflate,
															R.id.reward_exchange_plus_text_view);
													if (plusTextView != null) {
														i = R.id.reward_exchange_progress_bar;
														SpinKitView progressBar = (SpinKitView) ViewBindings.findChildViewById(inflate,
																R.id.reward_exchange_progress_bar);
														if (progressBar != null) {
															i = R.id.reward_exchange_title_image_view;
															SimpleDraweeView titleImageView = (SimpleDraweeView) ViewBindings.findChildViewById(inflate,
																	R.id.reward_exchange_title_image_view);
															if (titleImageView != null) {
																// Every required view was found here; the inflated
																// root itself is cast to ConstraintLayout.
																ConstraintLayout root = (ConstraintLayout) inflate;
																ExchangeBinding inflated = new ExchangeBinding(root, exchangeLayout,
																		exchangeImageView, continueTextView, crystalImageView,
																		balanceTextView, buyButton, cancelButton, crystalsTextView,
																		cuAroundTitleImageView, openView, physicalGiftTitleImageView,
																		plusTextView, progressBar, titleImageView);
																// The content view is set before configureWindow
																// runs, and binding is stored before any handler is
																// attached.
																setContentView(root);
																configureWindow();
																binding = inflated;
																openView.setDirection(CUBackgroundOpenView.Direction.RIGHT);

																// applyOpening is called with the top location, a
																// 0.15 factor and the dialog_cu_open_height
																// dimension. Its result, cast to int, goes into
																// applyHeight with the stroke width dimension, and
																// that result becomes the stroke width.
																openView.setStrokeWidth((int) android.support.v4.media.OpenViewStroke.applyHeight(openView,
																		(int) androidx.activity.result.OpenViewSetup.applyOpening(openView,
																				CUBackgroundOpenView.Location2.TOP, 0.15F,
																				R.dimen.dialog_cu_open_height),
																		R.dimen.dialog_stroke_width));

																openView.setStrokeGradientDegrees(90);

																// All six color stops are the same string; 45 and
																// the last argument are passed to applyGradientStyle
																// as given.
																GradientStyle.applyGradientStyle(openView, new int[] { Color.parseColor("#b300a8a9"),
																		Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9"),
																		Color.parseColor("#b300a8a9"),

																		Color.parseColor("#b300a8a9") }, 45, -16777216);
																ExchangeBinding exchangeBinding = binding;
																if (exchangeBinding == null) {
																	Intrinsics.throwUninitializedPropertyAccessException("binding");
																	throw null;
																}

																// The icon is loaded only when both the reward and
																// its icon string are non-null; otherwise the image
																// view keeps its layout default.
																if ((reward == null ? null : reward.icon) != null) {
																	ImageView imageView = exchangeBinding.crystalImageView;
																	Uri parse = Uri.parse(reward == null ? null : reward.icon);
																	imageView.setImageURI(parse);
																}
																ExchangeBinding exchangeBinding2 = binding;
																if (exchangeBinding2 == null) {
																	Intrinsics.throwUninitializedPropertyAccessException("binding");
																	throw null;
																}
																TextView textView = exchangeBinding2.crystalsTextView;
																// Formats the reward value with the default locale
																// and a plain %s pattern; with a null reward the
																// argument array holds null.
																FormatUtils.setFormattedText(new Object[] { reward == null ? null : reward.value }, 1, Locale.getDefault(), "%s",
																		"format(locale, format, *args)", textView);
																// isPaid is 1 only for a non-null reward whose paid
																// flag is set; the price then shows in euros and the
																// shared visibility stays 0 (VISIBLE). Otherwise
																// visibility becomes 8 (GONE), hiding both the
																// balance and plus text views.
																int isPaid = reward == null || !reward.paid ? 0 : 1;
																TextView balanceView = exchangeBinding.balanceTextView;
																if (isPaid != 0) {
																	Intrinsics.checkNotNullExpressionValue(balanceView, "rewardExchangeBalanceTextView");
																	PriceTextKt.setEuroPrice(balanceView,
																			reward == null ? null : Double.valueOf(reward.price));
																} else {
																	visibility = 8;
																}
																balanceView.setVisibility(visibility);
																exchangeBinding.plusTextView.setVisibility(visibility);
																exchangeBinding.continueTextView.setText(R.string.shop_exchange_dialog_msg);
																exchangeBinding.buyButton.setText(R.string.shop_exchange_dialog_btn);
																ExchangeBinding exchangeBinding3 = binding;
																if (exchangeBinding3 == null) {
																	Intrinsics.throwUninitializedPropertyAccessException("binding");
																	throw null;
																}
																// Click actions are registered last, after every
																// view is populated; each handler keeps a reference
																// to this dialog.
																Button button = exchangeBinding3.buyButton;
																Intrinsics.checkNotNullExpressionValue(button, "rewardExchangeBuyBtn");
																PriceTextKt.setClickAction(button, new BuyClickHandler(this));
																AppCompatImageButton appCompatImageButton = exchangeBinding3.cancelButton;
																Intrinsics.checkNotNullExpressionValue(appCompatImageButton,
																		"rewardExchangeCancelBtn");
																PriceTextKt.setClickAction(appCompatImageButton,
																		new CancelClickHandler(this));
																return;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; i then holds that view's ID, so the message
		// names its resource, for example reward_exchange_buy_btn when the buy button is absent.
		throw new NullPointerException(
				"Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}

	/**
	 * viewModel is checked for null, but rewardEntity is accepted as null.
	 */
	public ExchangeDialog(RewardEntity rewardEntity, Context context, ShopViewModel shopViewModel) {
		super(context);
		Intrinsics.checkNotNullParameter(shopViewModel, "viewModel");
		reward = rewardEntity;
		viewModel = shopViewModel;
	}

	@Override
	public void onBackPressed() {
		// Once the buy click has confirmed, back presses are swallowed so the dialog stays open.
		if (!confirmed) {
			super.onBackPressed();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		Logger.log("onStop");
	}

	private void superOnBackPressed() {
		super.onBackPressed();
	}
}
