/*
 * Closes the exchange dialog when its cancel button is clicked, calling the base back-press
 * handling directly so the dialog's confirmed check is bypassed; BuyClickHandler disables this
 * button once a purchase starts.
 */
package shop;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CancelClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {

	public final ExchangeDialog dialog;

	public CancelClickHandler(ExchangeDialog exchangeDialog) {
		super(1);
		this.dialog = exchangeDialog;
	}

	@Override
	public Object invoke(Object obj) {
		Intrinsics.checkNotNullParameter((View) obj, "it");
		ExchangeDialog.invokeBackPressed(this.dialog);
		return Unit.INSTANCE;
	}
}
