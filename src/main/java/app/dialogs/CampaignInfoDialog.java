/*
 * Shows campaign information text in a styled dialog. onCreate inflates the layout, looks up five
 * required child views in a fixed order and throws if any is absent; it then sets the content and
 * window, wires the exit button, styles the background view, and fills in the title and optional
 * text. The exit button and the back key both lead to onBackPressed, which plays a sound and
 * dismisses the dialog.
 */
package app.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.assetpack.CampaignInfoBinding;
import sound.SoundPlayer;
import shop.BaseDialog;
import app.util.TextViewUtils;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

import androidx.viewbinding.ViewBindings;

public final class CampaignInfoDialog extends BaseDialog {

    /**
     * May be null; the text view is then left with its layout default.
     */
    public final String campaignInfo;

    /**
     * Assigned in onCreate and null before it runs; the title and text are set through it.
     */
    public CampaignInfoBinding binding;

    public CampaignInfoDialog(String campaignInfo, Context context) {
        super(context);
        this.campaignInfo = campaignInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View root = layoutInflater.inflate(R.layout.dialog_campaign_info, null, false);

        // missingId is updated before each lookup, so when one lookup returns null the exception
        // thrown at the end names that view's resource and not a later one.
        int missingId = R.id.campaign_info_exit_button;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(root, R.id.campaign_info_exit_button);
        if (appCompatImageButton != null) {
            missingId = R.id.campaign_info_scroll;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, R.id.campaign_info_scroll);
            if (scrollView != null) {
                missingId = R.id.campaign_info_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.campaign_info_text);
                if (textView != null) {
                    missingId = R.id.campaign_info_title;
                    TextView giftTextTitle = (TextView) ViewBindings.findChildViewById(root, R.id.campaign_info_title);
                    if (giftTextTitle != null) {
                        missingId = R.id.open_view;
                        CUBackgroundOpenView openView = (CUBackgroundOpenView) ViewBindings.findChildViewById(root, R.id.open_view);
                        if (openView != null) {
                            // The inflated root must itself be a ConstraintLayout, otherwise this
                            // cast throws ClassCastException.
                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                            CampaignInfoBinding campaignInfoBinding = new CampaignInfoBinding(
                                    rootLayout, appCompatImageButton, scrollView,
                                    textView, giftTextTitle, openView
                            );

                            setContentView(rootLayout);
                            setupWindow();
                            // The exit button goes straight to
                            // onBackPressed, so it plays the same sound as the back key before
                            // dismissing.
                            appCompatImageButton.setOnClickListener(new DialogClickListener(this, 0));
                            this.binding = campaignInfoBinding;
                            openView.setDirection(CUBackgroundOpenView.Direction.RIGHT);
                            CUBackgroundOpenView.Location2 location = CUBackgroundOpenView.Location2.TOP;
                            // The stroke width comes from two nested helpers: applyOpening runs
                            // with location TOP, factor 0.15F and the open-height dimension, and
                            // its result, cast to int, is passed to applyHeight together with the
                            // stroke-width dimension.
                            openView.setStrokeWidth((int) android.support.v4.media.OpenViewStroke.applyHeight(openView, (int) androidx.activity.result.OpenViewSetup.applyOpening(openView, location, 0.15F, R.dimen.dialog_cu_open_height), R.dimen.dialog_stroke_width));
                            openView.setStrokeGradientDegrees(90);
                            // Three-colour stroke gradient drawn at the 90-degree angle set just
                            // above; the fill uses a 45-degree gradient setting with a single
                            // colour.
                            openView.setStrokeGradient(new int[]{Color.parseColor("#7718d7ff"), Color.parseColor("#7706f919"), Color.parseColor("#77c20bd1")});
                            openView.setFillGradientDegrees(45);
                            openView.setFillColor(Color.parseColor("#061621"));


                            CampaignInfoBinding binding2 = this.binding;
                            ((TextView) binding2.campaignInfoTitle).
                                    setText(getContext().getResources().getString(R.string.campaign_info_dialog_title));
                            // The campaign text is formatted through TextViewUtils only when
                            // present.
                            String str = this.campaignInfo;
                            if (str != null) {
                                CampaignInfoBinding binding3 = this.binding;
                                TextViewUtils.setFormattedText((TextView) binding3.campaignInfoText, str);
                                CampaignInfoBinding binding4 = this.binding;
                                ((TextView) binding4.campaignInfoText).setMovementMethod(LinkMovementMethod.getInstance());
                            }
                            // Returning here is what keeps a fully found layout from reaching the
                            // throw below.
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBackPressed() {
        // Sound plays before dismiss, so the back key and the exit button give the same audible
        // feedback.
        SoundPlayer.play(getContext(), R.raw.disappear_dialog);
        dismiss();
    }
}
