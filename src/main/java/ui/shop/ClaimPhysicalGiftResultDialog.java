/*
 * Shows the result of claiming a physical gift as a dialog. The constructor stores the claim
 * result, the shop view model and the delivery flag. onCreate inflates and binds the layout, then
 * setupViews fills the views from the stored claim. The binding is assigned only once every
 * required child view is found, and setupViews reads it through getBinding, so setupViews must run
 * after that assignment. Back presses and confirm clicks share one exit path: it plays a sound,
 * tracks the screen, runs a report task and dismisses the dialog.
 */
package ui.shop;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ShopPhysicalResultBinding;
import app.burgermenu.MenuItemClickListener;
import report.ReportRequest;
import tasks.ResultReportTask;
import shop.BaseDialog;
import sound.SoundPlayer;
import tracking.ScreenTracker;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.network.model.objects.rewards.ClaimPhysicalGiftDto;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

import views.ViewFinder;

import java.util.Locale;

public class ClaimPhysicalGiftResultDialog extends BaseDialog {

    /**
     * Claim result that supplies the message HTML, the gift code and the claimed-offer flag shown
     * by setupViews.
     */
    public final ClaimPhysicalGiftDto gift;
    /**
     * Its configuration storage supplies one of the three conditions that choose the confirm
     * button label.
     */
    public final ShopViewModel viewModel;

    /**
     * Null until onCreate has found every child view; setupViews and any caller of getBinding
     * depend on it being set by then.
     */
    public ShopPhysicalResultBinding binding;

    /**
     * Caller's flag; it is only one of three conditions that must all hold for the delivery label.
     */
    public final boolean deliveryAvailable;

    public ClaimPhysicalGiftResultDialog(ClaimPhysicalGiftDto gift, Context context, ShopViewModel viewModel, boolean deliveryAvailable) {
        super(context);
        this.gift = gift;
        this.viewModel = viewModel;
        this.deliveryAvailable = deliveryAvailable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, so the layout root itself becomes the content view below.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_shop_physical_result, null, false);

        // Bind every required child view, remembering the id of the one that may be missing
        int id = R.id.code_result_message_text_view;
        // Each step sets id before its lookup, so a null result leaves id naming the absent view.
        // For example, if reward_result_btn is missing, the checks stop there and the exception
        // reports that resource name.
        TextView giftCode = (TextView) ViewFinder.findChildViewById(root, R.id.code_result_message_text_view);
        if (giftCode != null) {
            id = R.id.exchange_image_view;
            AppCompatImageView exchangeImage = (AppCompatImageView) ViewFinder.findChildViewById(root, R.id.exchange_image_view);
            if (exchangeImage != null) {
                id = R.id.reward_result_btn;
                Button confirmButton = (Button) ViewFinder.findChildViewById(root, R.id.reward_result_btn);
                if (confirmButton != null) {
                    id = R.id.reward_result_cancel_btn;
                    AppCompatImageButton cancelButton = (AppCompatImageButton) ViewFinder.findChildViewById(root, R.id.reward_result_cancel_btn);
                    if (cancelButton != null) {
                        id = R.id.reward_result_message_text_view;
                        TextView message = (TextView) ViewFinder.findChildViewById(root, R.id.reward_result_message_text_view);
                        if (message != null) {
                            id = R.id.reward_result_title_text_view;
                            TextView title = (TextView) ViewFinder.findChildViewById(root, R.id.reward_result_title_text_view);
                            if (title != null) {
                                id = R.id.settings_open_view;
                                CUBackgroundOpenView settingsOpenView = (CUBackgroundOpenView) ViewFinder.findChildViewById(root,
                                        R.id.settings_open_view);
                                if (settingsOpenView != null) {
                                    // The cast requires the layout's top element to be a
                                    // ConstraintLayout.
                                    ConstraintLayout layout = (ConstraintLayout) root;
                                    ShopPhysicalResultBinding newBinding = new ShopPhysicalResultBinding(layout, giftCode,
                                            exchangeImage, confirmButton, cancelButton, message, title, settingsOpenView);
                                    // The content is set before setupWindow, and the binding is
                                    // stored before setupViews, since setupViews reads every view
                                    // through getBinding.
                                    setContentView(layout);
                                    setupWindow();
                                    binding = newBinding;

                                    setupViews();
                                    // Returning here is the only way past the throw below; a
                                    // missing view ends onCreate with an exception instead of
                                    // leaving a half-bound dialog.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last tried id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Replaces the default back handling without calling super. It plays the dismiss sound,
     * records the screen, starts a session clear and closes the dialog.
     */
    @Override
    public void onBackPressed() {
        // Confirm clicks are routed here too, so leaving by back or by confirm runs the same
        // sound, tracking, report and dismiss steps.
        SoundPlayer.play(getContext(), R.raw.disappear_dialog);

        ScreenTracker.trackScreen();

        // dismiss is called right after execute returns, without waiting on the task.
        new ResultReportTask(new ReportRequest()).execute();

        dismiss();
    }

    /**
     * Fills the bound views from gift and viewModel and wires the cancel and confirm clicks, with
     * confirm reusing onBackPressed; it relies on binding already being assigned.
     */
    private void setupViews() {

        // Set background window open effect
        getBinding().settingsOpenView.setDirection(CUBackgroundOpenView.Direction.RIGHT);
        // The stroke width is the value returned by applyHeight. It is given the result of
        // applyOpening (top location, 0.15 factor, open height dimension) together with the stroke
        // width dimension.
        getBinding().settingsOpenView.setStrokeWidth(
                (int) android.support.v4.media.OpenViewStroke.applyHeight(getBinding().settingsOpenView,
                        (int) androidx.activity.result.OpenViewSetup.applyOpening(getBinding().settingsOpenView, CUBackgroundOpenView.Location2.TOP, 0.15f, R.dimen.dialog_cu_open_height),
                        R.dimen.dialog_stroke_width));
        getBinding().settingsOpenView.setStrokeGradientDegrees(90);
        // All six stops use the same color string, so the stroke shows one uniform color despite
        // the 90 degree gradient angle.
        getBinding().settingsOpenView.setStrokeGradient(new int[]{
                Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9"),Color.parseColor("#b300a8a9"),
                Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9"),Color.parseColor("#b300a8a9")
        });
        getBinding().settingsOpenView.setFillGradientDegrees(45);
        getBinding().settingsOpenView.setFillColor(Color.BLACK);

        // Title
        getBinding().title.setText(getContext().getString(R.string.shop_success_dialog_code_is));

        // Message
        String message = String.format(Locale.forLanguageTag("el"), "%s", gift.getMessageHtml());
        // A lone %s returns the HTML text unchanged, or the text "null" if the getter returns
        // null. fromHtml parses it and the result is stored as spannable text.
        getBinding().message.setText(Html.fromHtml(message), TextView.BufferType.SPANNABLE);

        // Gift code
        getBinding().giftCode.setText(gift.getGiftCode());

        // Set confirm button text
        if (deliveryAvailable && gift.getClaimedOffer() && viewModel.configurationStorageManager.isDeliveryEnabled()) {
            // The delivery label appears only when the caller allowed delivery, the claim is a
            // claimed offer and the configuration enables delivery; any false condition gives the
            // plain label.
            getBinding().confirmButton.setText(R.string.shop_success_delivery_btn);
        } else {
            getBinding().confirmButton.setText(R.string.shop_success_dialog_btn);
        }

        // Cancel
        getBinding().cancelButton.setOnClickListener(new MenuItemClickListener(this, 1));

        // Confirm
        getBinding().confirmButton.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Returns the binding assigned in onCreate, or null if called before that.
     */
    public final ShopPhysicalResultBinding getBinding() {
        return binding;
    }
}
