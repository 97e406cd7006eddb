/*
 * Builds a congratulation popup for a claimed physical gift. onCreate inflates the layout and
 * looks up each required child view. It then styles the decorative open view, loads the gift
 * image, and sets the title, info text and button label. The return and cancel buttons both end in
 * PopupManager.dismissCurrent: the first through ClickRouter action 0, the second through
 * onBackPressed. The gift and info text come from the constructor and may be null.
 */
package app.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.facebook.drawee.view.SimpleDraweeView;

import app.analytics.AnalyticsScreen;
import app.binding.GiftSuccessBinding;
import kotlin.jvm.internal.Intrinsics;
import shop.BaseDialog;
import format.StringFormatter;
import app.popup.PopupManager;
import app.util.TextViewUtils;
import views.ViewFinder;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.network.model.objects.campaings.PhysicalGiftDto;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

public final class GiftSuccessDialog extends BaseDialog implements AnalyticsScreen {
    /**
     * Set to 0 once, in the static block.
     */
    public static final int DEFAULT_FLAGS;
    /**
     * Assigned in onCreate only after every child view is found. Until then it is null, and the
     * checked reads below throw.
     */
    public GiftSuccessBinding layoutBinding;
    /**
     * Optional custom body text. Null selects the default string resource.
     */
    public final String infoText;
    /**
     * The gift shown in the title and image. Null leaves both without gift data.
     */
    public final PhysicalGiftDto gift;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        String noName = null;
        // Inflated without a parent, so the root of the layout must itself be the ConstraintLayout
        // used as the binding root.
        View view = inflater.inflate(R.layout.dialog_gift_success, null, false);
        // i always holds the id being looked up, so when a lookup fails, the exception after the
        // chain names that view. For example, a missing return button reports
        // gift_success_return_btn.
        int i = R.id.gift_success_background;
        ImageView backgroundView = (ImageView) ViewFinder.findChildViewById(view, R.id.gift_success_background);
        if (backgroundView != null) {
            i = R.id.gift_success_cancel_btn;
            AppCompatImageButton cancelButton = (AppCompatImageButton) ViewFinder.findChildViewById(view, R.id.gift_success_cancel_btn);
            if (cancelButton != null) {
                i = R.id.gift_success_congratz_image;
                ImageView congratzImage = (ImageView) ViewFinder.findChildViewById(view, R.id.gift_success_congratz_image);
                if (congratzImage != null) {
                    i = R.id.gift_success_image;
                    SimpleDraweeView giftImage = (SimpleDraweeView) ViewFinder.findChildViewById(view, R.id.gift_success_image);
                    if (giftImage != null) {
                        i = R.id.gift_success_image_container;
                        ConstraintLayout imageContainer = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.gift_success_image_container);
                        if (imageContainer != null) {
                            i = R.id.gift_success_info;
                            TextView infoView = (TextView) ViewFinder.findChildViewById(view, R.id.gift_success_info);
                            if (infoView != null) {
                                i = R.id.gift_success_info_container;
                                ConstraintLayout infoContainer = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.gift_success_info_container);
                                if (infoContainer != null) {
                                    i = R.id.gift_success_return_btn;
                                    Button returnButton = (Button) ViewFinder.findChildViewById(view, R.id.gift_success_return_btn);
                                    if (returnButton != null) {
                                        i = R.id.gift_success_title;
                                        TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.gift_success_title);
                                        if (titleView != null) {
                                            i = R.id.open_view;
                                            CUBackgroundOpenView openView = (CUBackgroundOpenView) ViewFinder.findChildViewById(view, R.id.open_view);
                                            if (openView != null) {
                                                ConstraintLayout rootLayout;
                                                // The dialog gets content only when all ten child
                                                // views exist. Any missing one skips all setup and
                                                // reaches the throw.
                                                ConstraintLayout root = rootLayout = (ConstraintLayout) view;
                                                GiftSuccessBinding newBinding = new GiftSuccessBinding(rootLayout, backgroundView, cancelButton, congratzImage, giftImage, imageContainer, infoView, infoContainer, returnButton, titleView, openView);
                                                // setContentView and setupWindow run before
                                                // layoutBinding is stored, so if either throws, the
                                                // binding stays unset.
                                                setContentView(root);
                                                setupWindow();
                                                layoutBinding = newBinding;
                                                openView.setDirection(CUBackgroundOpenView.Direction.RIGHT);
                                                // The inner call applies the top opening setup and
                                                // returns a height. The outer call combines it with
                                                // the stroke-width dimension, and its result becomes
                                                // the stroke width.
                                                openView.setStrokeWidth((int) android.support.v4.media.OpenViewStroke.applyHeight(openView, (int) androidx.activity.result.OpenViewSetup.applyOpening(openView, CUBackgroundOpenView.Location2.TOP, 0.15f, R.dimen.dialog_cu_open_height), R.dimen.dialog_stroke_width));
                                                openView.setStrokeGradientDegrees(90);
                                                // The stroke gradient gets three colours, drawn at
                                                // 90 degrees.
                                                openView.setStrokeGradient(new int[]{Color.parseColor("#7718d7ff"), Color.parseColor("#7706f919"), Color.parseColor("#77c20bd1")});
                                                openView.setFillGradientDegrees(45);
                                                openView.setFillColor(Color.parseColor("#061621"));
                                                PhysicalGiftDto giftDto = this.gift;
                                                String imageUrl;
                                                if (giftDto == null) {
                                                    imageUrl = null;
                                                } else {
                                                    imageUrl = giftDto.getImage();
                                                }
                                                // No image is requested when there is no gift or it
                                                // has no image URL. The image view then keeps
                                                // whatever the layout gives it.
                                                if (imageUrl != null) {
                                                    GiftSuccessBinding binding = layoutBinding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    binding.giftSuccessImage.setImageURI(Uri.parse(imageUrl));
                                                }
                                                GiftSuccessBinding binding = layoutBinding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // ClickRouter action 0 checks this dialog and calls
                                                // PopupManager.dismissCurrent. The cancel button
                                                // calls onBackPressed below, which does the same
                                                // dismiss.
                                                binding.giftSuccessReturnBtn.setOnClickListener(new ClickRouter(this, 0));
                                                binding.giftSuccessCancelBtn.setOnClickListener(v -> onBackPressed());
                                                GiftSuccessBinding textBinding = layoutBinding;
                                                if (textBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                TextView infoTextView = textBinding.giftSuccessInfo;
                                                String infoTextValue = infoText;
                                                // The fallback applies only to null. An empty string
                                                // from the caller is shown as it is.
                                                if (infoTextValue == null) {
                                                    infoTextValue = getContext().getResources().getString(R.string.gift_success_info);
                                                    Intrinsics.checkNotNullExpressionValue(infoTextValue, "context.resources.getStr…string.gift_success_info)");
                                                }
                                                TextViewUtils.setText(infoTextView, infoTextValue);
                                                String titleFormat = getContext().getResources().getString(R.string.gift_success_text);
                                                PhysicalGiftDto giftDto1 = this.gift;
                                                // The title is the resource text, a space and the
                                                // gift name. With no gift, the name argument is
                                                // null, and StringFormatter decides how that
                                                // appears.
                                                String titleText = StringFormatter.concat(titleFormat, " ", giftDto1 != null ? giftDto1.getName() : noName);
                                                TextViewUtils.setText(textBinding.giftSuccessTitle, titleText);
                                                // The button label comes from a string resource and
                                                // replaces the text set in the layout.
                                                textBinding.giftSuccessReturnBtn.setText(getContext().getResources().getString(R.string.claim_gift_success));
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
        // Reached only when a child view is missing. getResourceName gives the full resource name
        // of the id held in i.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    /**
     * The context goes to BaseDialog, and the views are built later, in onCreate.
     */
    public GiftSuccessDialog(String infoText, PhysicalGiftDto gift, Context context) {
        super(context);
        this.infoText = infoText;
        this.gift = gift;
    }

    @Override // analytics.AnalyticsScreen
    public String getScreenName() {
        // A fixed screen name for analytics, the same for every gift.
        return "GiftSuccessDialog";
    }

    @Override
    public void onBackPressed() {
        // Back does not call super.onBackPressed. It dismisses through PopupManager, as the return
        // button does.
        PopupManager.dismissCurrent();
    }
}
