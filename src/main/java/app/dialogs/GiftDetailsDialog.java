/*
 * A dialog that shows a physical gift's image, description and value, plus claim buttons, built
 * from a view binding assembled by hand in onCreate. onCreate looks up each required child view
 * and fails with the missing ID's name if any is absent. It then styles the top opening view,
 * fills the texts from the gift, and wires the cancel, learn-more and confirm listeners. The view
 * model's loading state is observed with the host activity as lifecycle owner. onCreate
 * subscribes, onAttachedToWindow subscribes the same observer again, and onDetachedFromWindow sets
 * the state to false and unsubscribes. The screen reports GiftDialog as its analytics name.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ybq.android.spinkit.SpinKitView;

import app.messagecenter.ConfirmClickListener;
import app.messagecenter.LearnMoreClickListener;

import app.binding.GiftDetailsBinding;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.network.model.objects.campaings.PhysicalGiftDto;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

import androidx.viewbinding.ViewBindings;

import app.ui.observers.CampaignsViewModel;
import app.ui.main2.ObserverDispatcher;

import app.analytics.AnalyticsScreen;

import shop.BaseDialog;

import app.util.TextViewUtils;

import androidx.appcompat.app.AppCompatActivity;

public final class GiftDetailsDialog extends BaseDialog implements AnalyticsScreen {
    public static final int ZERO;
    public long timestamp;
    /**
     * Null until onCreate has found every view; reading it earlier throws an
     * uninitialized-property exception.
     */
    public GiftDetailsBinding binding;
    public final PhysicalGiftDto gift;
    /**
     * Serves as the LifecycleOwner for every loading observation, so LiveData also drops those
     * observations once this activity is destroyed.
     */
    public final AppCompatActivity lifecycleOwner;
    /**
     * May be null, in which case no loading state is observed or reset.
     */
    public final CampaignsViewModel viewModel;
    /**
     * Created once in onCreate and reused, so attach and detach add and remove the same instance.
     * It stays null if the view model or its loading state was missing at creation.
     */
    private ObserverDispatcher loadingObserver;

    static {
        ZERO = 0;
    }

    public GiftDetailsDialog(PhysicalGiftDto physicalGiftDto, AppCompatActivity activity, CampaignsViewModel viewModel) {
        super(activity);
        this.gift = physicalGiftDto;
        this.lifecycleOwner = activity;
        this.viewModel = viewModel;
    }

    @Override // analytics.AnalyticsScreen
    public String getScreenName() {
        return "GiftDialog";
    }

    /**
     * Any missing child view aborts creation with NullPointerException before the content, the
     * binding field or any listener is set.
     */
    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, then cast to ConstraintLayout and used as the dialog's
        // content.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gifts_details, null, false);
        // missingId always holds the ID being looked up. When a lookup returns null, the code
        // skips straight to the error below, which names the first missing view in this fixed
        // order.
        int missingId = R.id.gift_balance_text_view;
        TextView balanceView = (TextView) ViewBindings.findChildViewById(root, R.id.gift_balance_text_view);
        if (balanceView != null) {
            missingId = R.id.gift_detail_btn;
            Button detailButton = (Button) ViewBindings.findChildViewById(root, R.id.gift_detail_btn);
            if (detailButton != null) {
                missingId = R.id.gift_detail_cancel_btn;
                AppCompatImageButton cancelButton = (AppCompatImageButton) ViewBindings.findChildViewById(root, R.id.gift_detail_cancel_btn);
                if (cancelButton != null) {
                    missingId = R.id.gift_detail_constraintLayout;
                    ConstraintLayout detailLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.gift_detail_constraintLayout);
                    if (detailLayout != null) {
                        missingId = R.id.gift_learn_more_text_view;
                        TextView learnMoreView = (TextView) ViewBindings.findChildViewById(root, R.id.gift_learn_more_text_view);
                        if (learnMoreView != null) {
                            missingId = R.id.gift_progress_bar;
                            SpinKitView progressBar = (SpinKitView) ViewBindings.findChildViewById(root, R.id.gift_progress_bar);
                            if (progressBar != null) {
                                missingId = R.id.gift_title;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.gift_title);
                                if (titleView != null) {
                                    missingId = R.id.gifts_title_image_view;
                                    SimpleDraweeView imageView = (SimpleDraweeView) ViewBindings.findChildViewById(root, R.id.gifts_title_image_view);
                                    if (imageView != null) {
                                        missingId = R.id.madpoint_header;
                                        TextView headerView = (TextView) ViewBindings.findChildViewById(root, R.id.madpoint_header);
                                        if (headerView != null) {
                                            missingId = R.id.open_view;
                                            CUBackgroundOpenView openView = (CUBackgroundOpenView) ViewBindings.findChildViewById(root, R.id.open_view);
                                            if (openView != null) {
                                                missingId = R.id.reward_detail_crystals_constraint_layout;
                                                ConstraintLayout crystalsLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.reward_detail_crystals_constraint_layout);
                                                if (crystalsLayout != null) {
                                                    missingId = R.id.unique_gift_prompt;
                                                    TextView promptView = (TextView) ViewBindings.findChildViewById(root, R.id.unique_gift_prompt);
                                                    if (promptView != null) {
                                                        // Every child was found, so the root itself becomes
                                                        // the binding's root.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                        GiftDetailsBinding detailsBinding = new GiftDetailsBinding(rootLayout, balanceView, detailButton, cancelButton, detailLayout, learnMoreView, progressBar, titleView, imageView, headerView, openView, crystalsLayout, promptView);
                                                        setContentView(rootLayout);
                                                        setupWindow();
                                                        this.binding = detailsBinding;
                                                        openView.setDirection(CUBackgroundOpenView.Direction.RIGHT);
                                                        // The stroke width is built in two steps.
                                                        // applyOpening runs first with TOP, a 0.15 factor
                                                        // and the opening-height dimension. Its result,
                                                        // truncated to int, is passed with the stroke-width
                                                        // dimension to applyHeight, whose result is
                                                        // truncated to int again.
                                                        openView.setStrokeWidth((int) android.support.v4.media.OpenViewStroke.applyHeight(openView, (int) androidx.activity.result.OpenViewSetup.applyOpening(openView, CUBackgroundOpenView.Location2.TOP, 0.15f, R.dimen.dialog_cu_open_height), R.dimen.dialog_stroke_width));
                                                        openView.setStrokeGradientDegrees(90);
                                                        // Eight-digit color strings carry an alpha byte
                                                        // before the color, while the six-digit fill color
                                                        // is parsed as fully opaque.
                                                        openView.setStrokeGradient(new int[]{Color.parseColor("#7718d7ff"), Color.parseColor("#7706f919"), Color.parseColor("#77c20bd1")});
                                                        openView.setFillGradientDegrees(45);
                                                        openView.setFillColor(Color.parseColor("#061621"));
                                                        GiftDetailsBinding currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // Each gift field is optional: a null image or
                                                        // description leaves that view's layout default in
                                                        // place.
                                                        String image = this.gift.getImage();
                                                        if (image != null) {
                                                            currentBinding.giftsTitleImageView.setImageURI(Uri.parse(image));
                                                        }
                                                        String description = this.gift.getDescription();
                                                        if (description != null) {
                                                            TextViewUtils.setFormattedText(currentBinding.giftTitle, description);
                                                        }
                                                        TextView madpointHeader = currentBinding.madpointHeader;
                                                        if (madpointHeader != null) {
                                                            madpointHeader.setText(getContext().getString(R.string.madpoints));
                                                        }
                                                        TextView giftBalance = currentBinding.giftBalanceTextView;
                                                        if (giftBalance != null) {
                                                            // The value is shown as its plain String.valueOf
                                                            // text, with no grouping or units.
                                                            giftBalance.setText(String.valueOf(this.gift.getValue()));
                                                        }
                                                        currentBinding.uniqueGiftPrompt.setText(R.string.unique_gift_prompt);
                                                        // setPaintFlags replaces every paint flag with 8,
                                                        // clearing any flags the view had before.
                                                        currentBinding.giftLearnMoreTextView.setPaintFlags(8);
                                                        currentBinding.giftLearnMoreTextView.setText(R.string.gift_info);
                                                        currentBinding.giftDetailBtn.setText(R.string.claim_gift_confirm_button);
                                                        GiftDetailsBinding listenerBinding = this.binding;
                                                        if (listenerBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        listenerBinding.giftDetailCancelBtn.setOnClickListener(new SimpleClickListener(this, 0));
                                                        listenerBinding.giftLearnMoreTextView.setOnClickListener(new LearnMoreClickListener(this, 1));
                                                        listenerBinding.giftDetailBtn.setOnClickListener(new ConfirmClickListener(this, 1));
                                                        CampaignsViewModel campaignsViewModel = this.viewModel;
                                                        if (campaignsViewModel != null) {
                                                            // Observation starts only when both the view model
                                                            // and its loading3 LiveData exist; otherwise
                                                            // loadingObserver stays null and the attach and
                                                            // detach hooks skip it.
                                                            LiveData<Boolean> loading = campaignsViewModel.loading3;
                                                            if (loading != null) {
                                                                this.loadingObserver = new ObserverDispatcher(this, 2);
                                                                loading.observe(this.lifecycleOwner, this.loadingObserver);
                                                            }
                                                        }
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
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Runs each time the dialog's window is attached, so loading updates resume after a detach.
     */
    @Override // android.app.Dialog
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        CampaignsViewModel campaignsViewModel = this.viewModel;
        LiveData<Boolean> loading = campaignsViewModel == null ? null : campaignsViewModel.loading3;
        if (loading != null && this.loadingObserver != null) {
            // If this observer is still registered with the same owner, LiveData ignores the
            // repeated call rather than adding a second subscription.
            loading.observe(this.lifecycleOwner, this.loadingObserver);
        }
    }

    /**
     * Does nothing when there is no view model or its loading state is null. Otherwise it passes
     * Boolean.FALSE to that loading state each time the dialog leaves the window,
     * and stops observing it until the dialog is shown again.
     */
    @Override // android.app.Dialog
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CampaignsViewModel campaignsViewModel = this.viewModel;
        MutableLiveData<Boolean> loading = campaignsViewModel == null ? null : campaignsViewModel.loading3;
        if (loading == null) {
            return;
        }
        // setValue notifies active observers immediately on the calling thread, so this dialog's
        // own observer can still receive FALSE before it is removed.
        loading.setValue(Boolean.FALSE);
        if (this.loadingObserver != null) {
            loading.removeObserver(this.loadingObserver);
        }
    }
}
