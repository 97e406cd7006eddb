/*
 * Shows a gift-claim failure dialog whose title and message depend on the failure data passed in.
 * onCreate inflates the layout and looks up eight required child views in a fixed order, throwing
 * a NullPointerException naming the first missing one. Once all are found it sets the content and
 * window, styles the background view, wires both buttons to dismiss the current popup and labels
 * the return button. When the data flags insufficient points, fixed string resources are used for
 * both texts. Otherwise the data's own title and message are used, each falling back to a resource
 * when null. The dialog reports a fixed screen name for analytics.
 */
package app.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BackgroundOpenBinding;
import app.analytics.AnalyticsScreen;
import shop.BaseDialog;
import app.util.TextViewUtils;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.network.model.objects.campaings.FailureDialogDto;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class GiftFailureDialog extends BaseDialog implements AnalyticsScreen {

    /**
     * Assigned in onCreate; listeners and texts are set through it after it is stored.
     */
    public BackgroundOpenBinding binding;

    /**
     * May be null; a null dto behaves like one with no points flag and no title or message, so
     * both fallback strings are shown.
     */
    public final FailureDialogDto failureDto;

    public GiftFailureDialog(Context context, FailureDialogDto failureDto) {
        super(context);
        this.failureDto = failureDto;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View root = layoutInflater.inflate(R.layout.dialog_gift_failure, null, false);

        // missingId is set before each lookup so the final exception names the view whose lookup
        // failed.
        int missingId = R.id.gift_failure_cancel_btn;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(root, R.id.gift_failure_cancel_btn);
        if (appCompatImageButton != null) {
            missingId = R.id.gift_failure_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.gift_failure_image);
            if (imageView != null) {
                missingId = R.id.gift_failure_image_container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.gift_failure_image_container);
                if (constraintLayout != null) {
                    missingId = R.id.gift_failure_message_textview;
                    TextView giftTextMessage = (TextView) ViewBindings.findChildViewById(root, R.id.gift_failure_message_textview);
                    if (giftTextMessage != null) {
                        missingId = R.id.gift_failure_return_btn;
                        Button returnBtn = (Button) ViewBindings.findChildViewById(root, R.id.gift_failure_return_btn);
                        if (returnBtn != null) {
                            missingId = R.id.gift_failure_texts_container;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.gift_failure_texts_container);
                            if (constraintLayout2 != null) {
                                missingId = R.id.gift_failure_title_textview;
                                TextView giftTextTitle = (TextView) ViewBindings.findChildViewById(root, R.id.gift_failure_title_textview);
                                if (giftTextTitle != null) {
                                    missingId = R.id.open_view;
                                    CUBackgroundOpenView openView = (CUBackgroundOpenView) ViewBindings.findChildViewById(root, R.id.open_view);
                                    if (openView != null) {
                                        // The root must be a ConstraintLayout for this cast to
                                        // succeed.
                                        BackgroundOpenBinding backgroundOpenBinding = new BackgroundOpenBinding((ConstraintLayout) root, appCompatImageButton, imageView, constraintLayout, giftTextMessage, returnBtn, constraintLayout2, giftTextTitle, openView);
                                        setContentView(backgroundOpenBinding.getRoot());
                                        setupWindow();
                                        this.binding = backgroundOpenBinding;
                                        openView.setDirection(CUBackgroundOpenView.Direction.RIGHT);
                                        CUBackgroundOpenView.Location2 location = CUBackgroundOpenView.Location2.TOP;
                                        // Same stroke-width computation as the campaign dialog:
                                        // opening at TOP with factor 0.15F and the open-height
                                        // dimension, then the stroke-width dimension.
                                        openView.setStrokeWidth((int) android.support.v4.media.OpenViewStroke.applyHeight(openView, (int) androidx.activity.result.OpenViewSetup.applyOpening(openView, location, 0.15F, R.dimen.dialog_cu_open_height), R.dimen.dialog_stroke_width));
                                        openView.setStrokeGradientDegrees(90);
                                        openView.setStrokeGradient(new int[]{Color.parseColor("#7718d7ff"), Color.parseColor("#7706f919"), Color.parseColor("#77c20bd1")});
                                        openView.setFillGradientDegrees(45);
                                        openView.setFillColor(Color.parseColor("#061621"));

                                        BackgroundOpenBinding backgroundOpenBinding2 = this.binding;
                                        ((Button) backgroundOpenBinding2.tertiaryItem).setOnClickListener(DismissClickListener.INSTANCE);
                                        ((AppCompatImageButton) backgroundOpenBinding2.primaryItem).setOnClickListener(ExitClickListener.INSTANCE);
                                        BackgroundOpenBinding backgroundOpenBinding3 = this.binding;
                                        ((Button) backgroundOpenBinding3.tertiaryItem).setText(getContext().getResources().getString(R.string.claim_gift_success));
                                        BackgroundOpenBinding backgroundOpenBinding4 = this.binding;
                                        FailureDialogDto failureDialogDto = this.failureDto;
                                        // Objects.equals against Boolean.TRUE makes a null flag
                                        // count as false, and a null dto also counts as false.
                                        if (failureDialogDto != null ? Objects.equals(failureDialogDto.getNotEnoughMadPoints(), Boolean.TRUE) : false) {
                                            backgroundOpenBinding4.labelText.setText(getContext().getResources().getString(R.string.claim_physical_gift_failure_title));
                                            // The generic failure title goes to the title view
                                            // and the points message goes to the message view. The dto's
                                            // own title and message are not used.
                                            TextViewUtils.setFormattedText(backgroundOpenBinding4.messageText, getContext().getResources().getString(R.string.not_enough_points));
                                            // Returning here keeps the dto branch from overwriting
                                            // the fixed texts.
                                            return;
                                        } else {
                                            // The dto title fills the title view and its message
                                            // fills the message view. Each is replaced by a string
                                            // resource when null.
                                            String title = failureDialogDto != null
                                                    ? failureDialogDto.getTitle() : null;
                                            // Example: a dto with title "Oops" and a null message
                                            // shows "Oops" as the title and the unexpected-result
                                            // resource string as the message.
                                            backgroundOpenBinding4.labelText.setText(
                                                    title == null
                                                    ? getContext().getResources().getString(R.string.claim_physical_gift_failure_title) : title
                                            );
                                            TextView textView = backgroundOpenBinding4.messageText;
                                            FailureDialogDto failureDialogDto2 = this.failureDto;
                                            String message;
                                            if (failureDialogDto2 != null) {
                                                message = failureDialogDto2.getMessage();
                                            } else {
                                                message = null;
                                            }
                                            if (message == null) {
                                                // The fallback message comes from the
                                                // shop_claim_dialog_unexpected_result_title
                                                // resource.
                                                message = getContext().getResources().getString(R.string.shop_claim_dialog_unexpected_result_title);
                                            }
                                            TextViewUtils.setFormattedText(textView, message);
                                            // Returning here is what keeps a fully found layout
                                            // from reaching the throw below.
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
        // Reached only when one of the eight lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public String getScreenName() {
        // Fixed name reported by AnalyticsScreen, the same for every failure variant.
        return "GiftFailureDialog";
    }

    public static final int DEFAULT_VALUE = 0;
}
