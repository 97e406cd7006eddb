package shop;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import gj.s_2;

import sj.l_2;

public final class CancelClickHandler extends tj.j_2 implements l_2 {

	public final ExchangeDialog dialog;

	public CancelClickHandler(ExchangeDialog exchangeDialog) {
		super(1);
		this.dialog = exchangeDialog;
	}

	@Override
	public Object invoke(Object obj) {
		Intrinsics.checkNotNullParameter((View) obj, "it");
		// This uses the unconditional back path, which skips the confirmed check in onBackPressed.
		ExchangeDialog.invokeBackPressed(this.dialog);
		return s_2.a;
	}
}
