package viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_codes: the empty-state animation and text, and the code list; also of
 * the shop's placeholder cards (EmptyCodesAdapter, EmptyGiftsAdapter): the new-soon image, the
 * title and the card's frame, in that order.
 */
public final class EmptyCodesBinding {
    public final ConstraintLayout root;
    public final View codesNotFoundImage;
    public final View codesNotFoundText;
    public final View rvInactiveCodes;
    public final int variant;

    public EmptyCodesBinding(ConstraintLayout root, View codesNotFoundImage, View codesNotFoundText, View rvInactiveCodes, int variant) {
        this.root = root;
        this.codesNotFoundImage = codesNotFoundImage;
        this.codesNotFoundText = codesNotFoundText;
        this.rvInactiveCodes = rvInactiveCodes;
        this.variant = variant;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
