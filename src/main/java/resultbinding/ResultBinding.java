package resultbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

/**
 * The shop's result dialog (layout dialog_shop_result): frame, icon, title, message, the button
 * and the close button.
 */
public final class ResultBinding {
    public final ConstraintLayout root;
    public final CUBackgroundOpenView openView;
    public final AppCompatImageView icon;
    public final TextView titleText;
    public final TextView messageText;
    public final Button button;
    public final AppCompatImageButton closeButton;

    private ResultBinding(ConstraintLayout root) {
        this.root = root;
        openView = find(root, R.id.reward_result_open_view);
        icon = find(root, R.id.reward_result_image_view);
        titleText = find(root, R.id.reward_result_title_text_view);
        messageText = find(root, R.id.reward_result_message_text_view);
        button = find(root, R.id.reward_result_btn);
        closeButton = find(root, R.id.reward_result_cancel_btn);
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public static ResultBinding inflate(LayoutInflater inflater) {
        return new ResultBinding((ConstraintLayout) inflater.inflate(R.layout.dialog_shop_result, null, false));
    }
}
