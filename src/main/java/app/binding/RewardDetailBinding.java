/*
 * Inflates the gift detail dialog and resolves each child it needs once, in the constructor,
 * through find, so a layout missing any of them fails at inflation rather than later. The header
 * and the balance row are bound from their container views by their own bind methods; the other
 * fields are direct lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import gr.ixvoza.cu.cu_vr.R;

import views.CommonContainerBinding;

/**
 * A gift's detail dialog, on the layout of the bundle detail (dialog_shop_details): the frame, the
 * price and crystals row, the offer image, the description, the learn-more link and the button.
 */
public final class RewardDetailBinding {
    public final ConstraintLayout root;
    public final CommonContainerBinding header;
    public final RewardBalanceBinding balance;
    public final SimpleDraweeView offerImageView;
    public final SimpleDraweeView imageView;
    public final TextView descriptionTextView;
    public final TextView messageTextView;
    public final Button actionButton;

    private RewardDetailBinding(ConstraintLayout root) {
        this.root = root;
        header = CommonContainerBinding.bind(find(root, R.id.dialog_shop_details_common_container));
        balance = RewardBalanceBinding.bind(find(root, R.id.reward_detail_crystals_constraint_layout));
        offerImageView = find(root, R.id.reward_title_image_view);
        imageView = find(root, R.id.reward_image_view);
        descriptionTextView = find(root, R.id.reward_description_text_view);
        messageTextView = find(root, R.id.reward_learn_more_text_view);
        actionButton = find(root, R.id.reward_detail_btn);
    }

    /**
     * T is inferred from the field being assigned, so the cast is unchecked here and a view of the
     * wrong type throws ClassCastException at that assignment; a missing id throws
     * NullPointerException carrying the id's resource name.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public static RewardDetailBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root gets no parent layout params here;
        // a layout whose root is not a ConstraintLayout throws ClassCastException.
        return new RewardDetailBinding((ConstraintLayout) inflater.inflate(R.layout.dialog_shop_details, null, false));
    }
}
