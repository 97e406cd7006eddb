/*
 * bind looks up the shared frame and close button under a root view. If either is missing, it
 * fails with NullPointerException naming the first missing id. The binding then exposes the frame
 * under two names.
 */
package views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBindings;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

/**
 * The frame and close button that the shop's detail dialogs share
 * (dialog_shop_details_common_container).
 */
public final class CommonContainerBinding {
    public final View root;
    public final CUBackgroundOpenView openView;
    public final AppCompatImageButton closeButton;
    /** The frame under the name the gift detail dialog reads it. */
    public final CUBackgroundOpenView backgroundView;

    private CommonContainerBinding(View root, CUBackgroundOpenView openView, AppCompatImageButton closeButton) {
        this.root = root;
        this.openView = openView;
        this.closeButton = closeButton;
        // Both fields point at one view, so a change made through either name shows through the
        // other.
        this.backgroundView = openView;
    }

    public static CommonContainerBinding bind(View root) {
        int id = R.id.common_open_view;
        CUBackgroundOpenView openView = ViewBindings.findChildViewById(root, id);
        if (openView != null) {
            // Reassigned before the second lookup so the error names whichever view was missing.
            // For example, a root with the frame but no close button reports common_close_btn.
            id = R.id.common_close_btn;
            AppCompatImageButton closeButton = ViewBindings.findChildViewById(root, id);
            if (closeButton != null) {
                return new CommonContainerBinding(root, openView, closeButton);
            }
        }
        // getResourceName turns the id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
