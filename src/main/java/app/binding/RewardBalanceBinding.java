/*
 * Builds the price-and-crystals row's binding from an already inflated row: bind reuses
 * RewardBinding's lookups for the price, label and value views and adds one direct lookup for the
 * crystal image, then hands them all to the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import gr.ixvoza.cu.cu_vr.R;

/**
 * The price and crystals row of a gift's detail (reward_detail_crystals_constraint_layout): the
 * price, the plus sign as its label and the crystals value.
 */
public final class RewardBalanceBinding {
    public final View root;
    public final TextView rewardBalanceTextView;
    public final ImageView crystalImageView;
    public final TextView labelTextView;
    public final TextView valueTextView;

    private RewardBalanceBinding(View root, TextView rewardBalanceTextView, ImageView crystalImageView,
            TextView labelTextView, TextView valueTextView) {
        this.root = root;
        this.rewardBalanceTextView = rewardBalanceTextView;
        this.crystalImageView = crystalImageView;
        this.labelTextView = labelTextView;
        this.valueTextView = valueTextView;
    }

    /**
     * The label and value views are cast to TextView, so a view of another type there throws
     * ClassCastException here. The crystal image lookup has no null check, so that field stays
     * null when root has no such child.
     */
    public static RewardBalanceBinding bind(View root) {
        RewardBinding row = RewardBinding.bind(root);
        return new RewardBalanceBinding(root, row.balanceText,
                (ImageView) ViewBindings.findChildViewById(root, R.id.reward_crystal_image_view),
                (TextView) row.plusView, (TextView) row.valueView);
    }
}
