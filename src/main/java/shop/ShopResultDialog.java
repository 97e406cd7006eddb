/*
 * Base for shop result dialogs. onCreate inflates the result layout and styles the open-view
 * background like the other shop dialogs. It then fills in an error icon, the fail button text,
 * and the title and message passed to the constructor. The close button is routed through
 * ClickRouter. The main button and the system back press both end in onBackPressed, which plays a
 * sound and dismisses the current popup through PopupManager.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsScreen;

import app.dialogs.ClickRouter;

import app.popup.PopupManager;


import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

import resultbinding.ResultBinding;

import sound.SoundPlayer;

import styling.GradientStyle;

public abstract class ShopResultDialog extends BaseDialog implements AnalyticsScreen {

	public static final int FLAGS = 0;

	/**
	 * Set in onCreate before any listener is attached.
	 */
	public ResultBinding binding;
	public final String message;
	public final String title;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		ResultBinding inflate = ResultBinding.inflate(LayoutInflater.from(getContext()));
		// The content view and window are configured before binding is stored and read back to
		// fill the views.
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
				new int[] { Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9"),
						Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9"),

						Color.parseColor("#b300a8a9") },
				45, -16777216);
		// After this check the icon and button text are set as fixed values in this base class;
		// only the title and message come from the constructor.
		ResultBinding resultBinding = binding;
		if (resultBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		((AppCompatImageView) resultBinding.icon).setImageResource(R.drawable.error_icon);
		((Button) resultBinding.button).setText(R.string.shop_fail_dialog_btn);
		((TextView) resultBinding.messageText).setText(message);
		((TextView) resultBinding.titleText).setText(title);
		// The close button uses ClickRouter with code 7, whose handling is defined in that class;
		// the main button calls onBackPressed.
		ResultBinding resultBinding2 = binding;
		if (resultBinding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		((AppCompatImageButton) resultBinding2.closeButton)
				.setOnClickListener(new ClickRouter(this, 7));
		((Button) resultBinding2.button).setOnClickListener(v -> onBackPressed());
	}

	/**
	 * str is the title and str2 the message; both are shown as given, and null leaves a text view
	 * empty.
	 */
	public ShopResultDialog(String str, String str2, Context context) {
		super(context);
		title = str;
		message = str2;
	}

	@Override // android.app.Dialog
	public void onBackPressed() {
		// super is not called, so back only plays the sound and closes the current popup; the
		// default Dialog cancel is skipped.
		SoundPlayer.play(getContext(), R.raw.disappear_dialog);
		PopupManager.dismissCurrent();
	}
}
