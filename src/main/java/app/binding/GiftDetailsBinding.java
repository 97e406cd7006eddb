/*
 * Holds the views of the gift details dialog for the code that fills it: the title and title
 * image, the balance, the learn-more text, the unique-gift prompt, the spinner and the action and
 * cancel buttons. Nothing is looked up here. The caller passes in views it has already found, and
 * the final fields keep them for as long as the instance lives.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ybq.android.spinkit.SpinKitView;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

/**
 * The views of dialog_gifts_details.
 */
public final class GiftDetailsBinding {
    public final ConstraintLayout root;
    public final TextView giftBalanceTextView;
    public final Button giftDetailBtn;
    public final AppCompatImageButton giftDetailCancelBtn;
    public final ConstraintLayout giftDetailConstraintLayout;
    public final TextView giftLearnMoreTextView;
    public final SpinKitView giftProgressBar;
    public final TextView giftTitle;
    public final SimpleDraweeView giftsTitleImageView;
    public final TextView madpointHeader;
    public final CUBackgroundOpenView openView;
    public final ConstraintLayout rewardDetailCrystalsConstraintLayout;
    public final TextView uniqueGiftPrompt;

    /**
     * Stores each of the 13 arguments under the matching field name, without checks. Five of them
     * are TextViews (balance, learn more, title, madpoint header, unique prompt) and three are
     * ConstraintLayouts. Argument order is the only thing tying a view to its role, so a swap
     * compiles and puts text in the wrong place.
     */
    public GiftDetailsBinding(ConstraintLayout root,
            TextView giftBalanceTextView,
            Button giftDetailBtn,
            AppCompatImageButton giftDetailCancelBtn,
            ConstraintLayout giftDetailConstraintLayout,
            TextView giftLearnMoreTextView,
            SpinKitView giftProgressBar,
            TextView giftTitle,
            SimpleDraweeView giftsTitleImageView,
            TextView madpointHeader,
            CUBackgroundOpenView openView,
            ConstraintLayout rewardDetailCrystalsConstraintLayout,
            TextView uniqueGiftPrompt) {
        this.root = root;
        this.giftBalanceTextView = giftBalanceTextView;
        this.giftDetailBtn = giftDetailBtn;
        this.giftDetailCancelBtn = giftDetailCancelBtn;
        this.giftDetailConstraintLayout = giftDetailConstraintLayout;
        this.giftLearnMoreTextView = giftLearnMoreTextView;
        this.giftProgressBar = giftProgressBar;
        this.giftTitle = giftTitle;
        this.giftsTitleImageView = giftsTitleImageView;
        this.madpointHeader = madpointHeader;
        this.openView = openView;
        this.rewardDetailCrystalsConstraintLayout = rewardDetailCrystalsConstraintLayout;
        this.uniqueGiftPrompt = uniqueGiftPrompt;
    }
}
