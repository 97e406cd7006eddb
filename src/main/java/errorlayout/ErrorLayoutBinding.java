/*
 * Binds a shop section's error layout, checking that its text view exists before wrapping the root
 * and the text.
 */
package errorlayout;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import gr.ixvoza.cu.cu_vr.R;

/**
 * View binding of layout_shop_section_error: the error shown in place of one shop carousel.
 */
public final class ErrorLayoutBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView text;

    private ErrorLayoutBinding(ConstraintLayout root, AppCompatTextView text) {
        this.root = root;
        this.text = text;
    }

    public static ErrorLayoutBinding bind(View rootView) {
        AppCompatTextView text = ViewBindings.findChildViewById(rootView, R.id.shop_section_error_text);
        if (text == null) {
            // A missing text view fails at bind time with the id's resource name, rather than
            // surfacing later as a null.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.shop_section_error_text)));
        }
        // The root is cast without a check, so a root that is not a ConstraintLayout throws a
        // ClassCastException.
        return new ErrorLayoutBinding((ConstraintLayout) rootView, text);
    }
}
