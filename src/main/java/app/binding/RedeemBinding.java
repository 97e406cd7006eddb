/*
 * Inflates the bundle exchange layout and wraps it for the gift and code exchange flow. Every view
 * is read through find, which throws at once, naming the missing resource, instead of leaving a
 * null field for later. The fields take names from that flow rather than from the layout:
 * imageView, offerImageView, valueTextView, balanceContainer and messageTextView are bound to the
 * physical-gift title image, CU Around title image, crystals text, plus text and continue text
 * ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ybq.android.spinkit.SpinKitView;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

/**
 * The exchange (confirm) dialog of a gift or a code, on the layout of the bundle exchange
 * (dialog_shop_exchange). The buy button is also read as the input and the close button as the
 * submit button, which a confirmed exchange disables.
 */
public final class RedeemBinding {
    public final ConstraintLayout root;
    public final CUBackgroundOpenView backgroundView;
    public final SimpleDraweeView imageView;
    public final SimpleDraweeView offerImageView;
    public final TextView valueTextView;
    public final TextView rewardExchangeBalanceTextView;
    public final TextView balanceContainer;
    public final TextView messageTextView;
    public final Button actionButton;
    public final AppCompatImageButton closeButton;
    public final SpinKitView progressView;
    public final Button input;
    public final AppCompatImageButton submitButton;

    private RedeemBinding(ConstraintLayout root) {
        this.root = root;
        // Lookups run once, here, so a layout change that drops any of these ids makes inflate
        // throw rather than fail later at first use.
        backgroundView = find(root, R.id.reward_exchange_open_view);
        imageView = find(root, R.id.reward_exchange_physical_gift_title_image_view);
        offerImageView = find(root, R.id.reward_exchange_cu_around_title_image_view);
        valueTextView = find(root, R.id.reward_exchange_crystals_text_view);
        rewardExchangeBalanceTextView = find(root, R.id.reward_exchange_balance_text_view);
        balanceContainer = find(root, R.id.reward_exchange_plus_text_view);
        messageTextView = find(root, R.id.reward_continue_text_view);
        actionButton = find(root, R.id.reward_exchange_buy_btn);
        closeButton = find(root, R.id.reward_exchange_cancel_btn);
        progressView = find(root, R.id.reward_exchange_progress_bar);
        // input and submitButton are the same objects as actionButton and closeButton, so a
        // listener or enabled state set through one name applies to the other.
        input = actionButton;
        submitButton = closeButton;
    }

    /**
     * Searches root's children for id through ViewBindings.findChildViewById and returns the view
     * as whatever type the assigned field has. Because the generic type is erased, a view of
     * another class throws ClassCastException at the assigning line in the constructor, not here.
     * A missing view throws NullPointerException with the id's resource name in the message.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * Casts the inflated root to ConstraintLayout before any lookup. No parent is given, so the
     * caller attaches root.
     */
    public static RedeemBinding inflate(LayoutInflater inflater) {
        return new RedeemBinding((ConstraintLayout) inflater.inflate(R.layout.dialog_shop_exchange, null, false));
    }
}
