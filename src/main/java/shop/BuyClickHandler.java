/*
 * Handles a click on the exchange dialog's buy button. Clicks that come too soon after the last
 * accepted one are dropped. An accepted click plays a confirm sound, marks the dialog confirmed,
 * replaces the buy text with a spinner, disables both buttons and emits the dialog's reward on the
 * view model's giftDetailsClick.
 */
package shop;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;
import android.view.View;

import app.binding.ExchangeBinding;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import sound.SoundPlayer;

public final class BuyClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {

	public final ExchangeDialog dialog;

	public BuyClickHandler(ExchangeDialog exchangeDialog) {
		super(1);
		this.dialog = exchangeDialog;
	}

	@Override
	public Object invoke(Object obj) {
		Intrinsics.checkNotNullParameter((View) obj, "it");
		ExchangeDialog exchangeDialog = this.dialog;
		Objects.requireNonNull(exchangeDialog);
		// Clicks arriving within the medium animation time of the last accepted click are ignored
		boolean accepted = false;
		// lastClickTime starts at 0, so the first click passes once device uptime exceeds the
		// threshold; if the integer were 400, a click at 1,300 ms after one accepted at 1,000 ms
		// would be dropped.
		if (SystemClock.elapsedRealtime()
				- exchangeDialog.lastClickTime >= (long) exchangeDialog.getContext().getResources()
						.getInteger(17694721)) {
			exchangeDialog.lastClickTime = SystemClock.elapsedRealtime();
			accepted = true;
		}
		if (accepted) {
			SoundPlayer.play(exchangeDialog.getContext(), gr.ixvoza.cu.cu_vr.R.raw.confirm_button);
			// Once confirmed is set, ExchangeDialog.onBackPressed ignores back presses.
			exchangeDialog.confirmed = true;
			ExchangeBinding exchangeBinding = exchangeDialog.binding;
			if (exchangeBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			exchangeBinding.buyButton.setText("");
			exchangeBinding.buyButton.setEnabled(false);
			exchangeBinding.progressBar.setVisibility(0);
			exchangeBinding.cancelButton.setEnabled(false);
			exchangeDialog.viewModel
					.giftDetailsClick.
					emit(exchangeDialog.reward);
		}
		return Unit.INSTANCE;
	}
}
