/*
 * Confirms a successful shop purchase. The constructor plays an appear sound. onCreate inflates
 * the shared result layout, styles its open-view background and shows the success title with a
 * message ending in the reward's title. The close button and the system back press end in
 * onBackPressed, which plays a disappear sound, dismisses the current popup and starts a
 * ResultReportTask. The main button uses DialogClickListener.
 */
package shop;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsScreen;
import app.dialogs.DialogClickListener;

import app.popup.PopupManager;
import app.entity.RewardEntity;



import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

import report.ReportRequest;

import resultbinding.ResultBinding;

import sound.SoundPlayer;

import styling.GradientStyle;

import tasks.ResultReportTask;

import ui.shop.ShopViewModel;

public final class ShopSuccessDialog extends BaseDialog implements AnalyticsScreen {

	/**
	 * Must be non-null by the time onCreate runs, since the message reads reward.title without a
	 * check.
	 */
	public final RewardEntity reward;

	/**
	 * Set in onCreate before the listeners are attached.
	 */
	public ResultBinding binding;

	public final ShopViewModel viewModel;

	@Override
	public void onBackPressed() {
		// super is not called. Back plays the sound, closes the current popup and starts a new
		// report task on every press, without the default cancel.
		SoundPlayer.play(getContext(), R.raw.disappear_dialog);
		PopupManager.dismissCurrent();
		// Each task gets a freshly built ReportRequest and is executed with an empty Void array.
		new ResultReportTask(new ReportRequest()).execute(new Void[0]);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		ResultBinding inflate = ResultBinding.inflate(LayoutInflater.from(getContext()));
		setContentView((ConstraintLayout) inflate.root);
		configureWindow();
		binding = inflate;
		CUBackgroundOpenView cUBackgroundOpenView = (CUBackgroundOpenView) inflate.openView;
		cUBackgroundOpenView.setDirection(CUBackgroundOpenView.Direction.RIGHT);

		cUBackgroundOpenView.setStrokeWidth((int) android.support.v4.media.OpenViewStroke.applyHeight(cUBackgroundOpenView,
				(int) androidx.activity.result.OpenViewSetup.applyOpening(cUBackgroundOpenView, CUBackgroundOpenView.Location2.TOP, 0.15F,
						R.dimen.dialog_cu_open_height),
				R.dimen.dialog_stroke_width));

		cUBackgroundOpenView.setStrokeGradientDegrees(90);

		GradientStyle.applyGradientStyle(cUBackgroundOpenView,
				new int[] { Color.parseColor("#b300a8a9"),
						Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9"),
						Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9") },
				45, -16777216);
		// After this check the texts are set; the message is the bundle text, one space, then
		// reward.title, and a null title would appear as the word null through string
		// concatenation.
		ResultBinding resultBinding = binding;
		if (resultBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		((Button) resultBinding.button).setText(R.string.shop_success_dialog_btn);

		((TextView)resultBinding.titleText).setText(getContext().getString(R.string.shop_success_bundle_title));

		((TextView)resultBinding.messageText).setText(getContext().getString(R.string.shop_success_bundle_text)+" "+this.reward.title);

		// Close calls onBackPressed, and the main button uses DialogClickListener with code 5,
		// whose meaning is defined in that class.
		ResultBinding resultBinding2 = binding;
		if (resultBinding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		((AppCompatImageButton) resultBinding2.closeButton)
				.setOnClickListener(v -> onBackPressed());
		((Button)resultBinding2.button).setOnClickListener(new DialogClickListener(this, 5));
	}

	/**
	 * The appear sound plays on construction, before show or onCreate, so it plays even if the
	 * dialog is never shown; only viewModel is null-checked.
	 */
	public ShopSuccessDialog(RewardEntity rewardEntity, Context context, ShopViewModel shopViewModel) {
		super(context);
		Intrinsics.checkNotNullParameter(shopViewModel, "viewModel");
		reward = rewardEntity;
		viewModel = shopViewModel;
		SoundPlayer.play(context, R.raw.appear_dialog);
	}

	@Override // analytics.AnalyticsScreen
	public String getScreenName() {
		return ShopSuccessDialog.class.getSimpleName();
	}
}
