/*
 * Holds the views of two different layouts in one binding type and records in variant which
 * constructor built it. The constructor that takes a SimpleDraweeView sets variant 1 and fills
 * both the generic fields and the code* aliases, so code-history rows can read the same objects
 * under their own names. The other constructor sets variant 0 and fills only the generic fields.
 * The item fields are typed Object because their view types differ between the two layouts, so
 * readers cast them according to variant.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

public final class BackgroundOpenBinding {
    public final ConstraintLayout root;

    public final TextView messageText;

    public final TextView labelText;

    public final ConstraintLayout backgroundOpenLayout;

    public final CUBackgroundOpenView backgroundOpenView;

    /**
     * Holds a SimpleDraweeView in variant 1 and an AppCompatImageButton in variant 0, so casting
     * to the other variant's type throws ClassCastException.
     */
    public final Object primaryItem;

    /**
     * Holds a TextView in variant 1 and an ImageView in variant 0.
     */
    public final Object secondaryItem;

    /**
     * Holds a TextView in variant 1 and a Button in variant 0; Button extends TextView, so a
     * TextView cast works for both.
     */
    public final Object tertiaryItem;

    // 1 for the web content layout, 0 for the sign-in layout
    public final int variant;

    // The same views under the names the code history rows (view_holder_code) read them.
    public TextView codeExpiration;
    public SimpleDraweeView codeImage;
    public TextView codeNumber;
    public TextView codeTitle;
    public TextView codeType;
    public ConstraintLayout codesTypeContainer;
    public CUBackgroundOpenView giftAnimationStroke;

    /**
     * Each alias gets the same reference as its generic counterpart; for example, codeNumber and
     * labelText both point at btnDefaultOpen.
     */
    public BackgroundOpenBinding(ConstraintLayout rootView, TextView btnDefaultMessage,
            SimpleDraweeView imageViewMessageCenterWeb, TextView btnDefaultOpen,
            TextView webContentNavList, TextView webContentNavListDescription,
            ConstraintLayout backgroundOpenLayout,
            CUBackgroundOpenView topShadow, ConstraintLayout layoutSimpleNavList) {
        this.variant = 1;
        this.root = rootView;
        this.messageText = btnDefaultMessage;
        this.primaryItem = imageViewMessageCenterWeb;
        this.labelText = btnDefaultOpen;
        this.secondaryItem = webContentNavList;
        this.tertiaryItem = webContentNavListDescription;
        this.backgroundOpenLayout = backgroundOpenLayout;
        this.backgroundOpenView = topShadow;
        this.codeExpiration = btnDefaultMessage;
        this.codeImage = imageViewMessageCenterWeb;
        this.codeNumber = btnDefaultOpen;
        this.codeTitle = webContentNavList;
        this.codeType = webContentNavListDescription;
        this.codesTypeContainer = backgroundOpenLayout;
        this.giftAnimationStroke = topShadow;
    }

    /**
     * The code* aliases are not assigned here and stay null, so code that reads them must only
     * receive variant-1 bindings. Here labelText comes from webContentNavList, whereas variant 1
     * takes it from btnDefaultOpen.
     */
    public BackgroundOpenBinding(ConstraintLayout rootView,
            AppCompatImageButton btnFacebookSignIn,
            ImageView btnFacebookSignInText,
            ConstraintLayout backgroundOpenLayout,
            TextView btnDefaultMessage, Button btnDefaultOpen,
            ConstraintLayout layoutSimpleNavList,
            TextView webContentNavList,
            CUBackgroundOpenView backgroundOpenRootContainer) {
        this.variant = 0;
        this.root = rootView;
        this.primaryItem = btnFacebookSignIn;
        this.secondaryItem = btnFacebookSignInText;
        this.backgroundOpenLayout = backgroundOpenLayout;
        this.messageText = btnDefaultMessage;
        this.tertiaryItem = btnDefaultOpen;
        this.labelText = webContentNavList;
        this.backgroundOpenView = backgroundOpenRootContainer;
    }

    /**
     * Both branches return the same root field, so the result is the same for either variant.
     */
    public ConstraintLayout getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            case 1:
            default:
                return this.root;
        }
    }

}
