/*
 * Handles the buy button in the shop detail dialog: when the dialog's view model reports that a
 * click is allowed, it emits the dialog's reward on selectedBundle, and otherwise the click does
 * nothing.
 */
package shop;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.entity.RewardEntity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ui.shop.ShopViewModel;

public final class DetailBuyClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {

	public final ShopDetailDialog dialog;

	public DetailBuyClickHandler(ShopDetailDialog shopDetailDialog) {
		super(1);
		this.dialog = shopDetailDialog;
	}

	@Override
	public Object invoke(Object obj) {
		Intrinsics.checkNotNullParameter((View) obj, "it");
		ShopDetailDialog shopDetailDialog = this.dialog;
		ShopViewModel viewModel = shopDetailDialog.viewModel;
		RewardEntity reward = shopDetailDialog.reward;
		if (viewModel.isClickAllowed()) {
			viewModel.selectedBundle.emit(reward);
		}
		return Unit.INSTANCE;
	}
}
