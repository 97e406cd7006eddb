/*
 * Looks up the four child views of a balance row by resource id and wraps three of its text views
 * in a binding. bind checks the views in a fixed order, stops at the first one it cannot find, and
 * throws instead of returning a partial binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.ixvoza.cu.cu_vr.R;

import views.ViewFinder;

public final class BalanceItemBinding {
    public final TextView balanceValueText;

    public final TextView rewardPlusText;

    public final TextView rewardValueText;

    /**
     * Stores the references as given, with no checks; only bind guarantees that they are non-null.
     */
    public BalanceItemBinding(ConstraintLayout rootView, TextView balanceValueText,
            ImageView rewardCrystalImage, TextView rewardPlusText,
            TextView rewardValueText) {
        this.balanceValueText = balanceValueText;
        this.rewardPlusText = rewardPlusText;
        this.rewardValueText = rewardValueText;
    }

    /**
     * id is updated before each lookup so that, when one fails, the exception names that exact
     * view. For example, if the crystal image is absent, id still holds
     * view_holder_reward_crystal_image_view and the message reports its resource name. rootView
     * must itself be a ConstraintLayout, or the final cast throws ClassCastException.
     */
    public static BalanceItemBinding bind(View rootView) {
        int id = R.id.view_holder_balance_value_text_view;
        TextView balanceValueText = (TextView) ViewFinder.findChildViewById(rootView,
                R.id.view_holder_balance_value_text_view);
        if (balanceValueText != null) {
            id = R.id.view_holder_reward_crystal_image_view;
            ImageView rewardCrystalImage = (ImageView) ViewFinder.findChildViewById(rootView,
                    R.id.view_holder_reward_crystal_image_view);
            // The crystal image must exist for bind to succeed, even though the binding keeps no
            // field for it.
            if (rewardCrystalImage != null) {
                id = R.id.view_holder_reward_plus_text_view;
                TextView rewardPlusText = (TextView) ViewFinder.findChildViewById(rootView,
                        R.id.view_holder_reward_plus_text_view);
                if (rewardPlusText != null) {
                    id = R.id.view_holder_reward_value_text_view;
                    TextView rewardValueText = (TextView) ViewFinder.findChildViewById(rootView,
                            R.id.view_holder_reward_value_text_view);
                    if (rewardValueText != null) {
                        return new BalanceItemBinding((ConstraintLayout) rootView, balanceValueText,
                                rewardCrystalImage, rewardPlusText, rewardValueText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
