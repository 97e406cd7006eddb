/*
 * Holds the views of the gift success dialog for the code that shows a completed gift: the
 * background and congratulation images, the gift image and its container, the title and info text
 * with the info container, and the cancel and return buttons. It receives views already found
 * through its constructor and keeps them in final fields, doing no lookup or inflation.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

/**
 * The views of dialog_gift_success.
 */
public final class GiftSuccessBinding {
    public final ConstraintLayout root;
    public final ImageView giftSuccessBackground;
    public final AppCompatImageButton giftSuccessCancelBtn;
    public final ImageView giftSuccessCongratzImage;
    public final SimpleDraweeView giftSuccessImage;
    public final ConstraintLayout giftSuccessImageContainer;
    public final TextView giftSuccessInfo;
    public final ConstraintLayout giftSuccessInfoContainer;
    public final Button giftSuccessReturnBtn;
    public final TextView giftSuccessTitle;
    public final CUBackgroundOpenView openView;

    /**
     * Stores the eleven arguments as given, with no null check. giftSuccessBackground and
     * giftSuccessCongratzImage are both ImageViews, and giftSuccessInfo and giftSuccessTitle are
     * both TextViews, so swapping either pair at a call site still compiles.
     */
    public GiftSuccessBinding(ConstraintLayout root,
            ImageView giftSuccessBackground,
            AppCompatImageButton giftSuccessCancelBtn,
            ImageView giftSuccessCongratzImage,
            SimpleDraweeView giftSuccessImage,
            ConstraintLayout giftSuccessImageContainer,
            TextView giftSuccessInfo,
            ConstraintLayout giftSuccessInfoContainer,
            Button giftSuccessReturnBtn,
            TextView giftSuccessTitle,
            CUBackgroundOpenView openView) {
        this.root = root;
        this.giftSuccessBackground = giftSuccessBackground;
        this.giftSuccessCancelBtn = giftSuccessCancelBtn;
        this.giftSuccessCongratzImage = giftSuccessCongratzImage;
        this.giftSuccessImage = giftSuccessImage;
        this.giftSuccessImageContainer = giftSuccessImageContainer;
        this.giftSuccessInfo = giftSuccessInfo;
        this.giftSuccessInfoContainer = giftSuccessInfoContainer;
        this.giftSuccessReturnBtn = giftSuccessReturnBtn;
        this.giftSuccessTitle = giftSuccessTitle;
        this.openView = openView;
    }
}
