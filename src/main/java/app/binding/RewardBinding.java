/*
 * Binds a reward row in one of two shapes. The constructor that takes a LottieAnimationView puts
 * the animation in valueView and the icon in plusView, leaving animation and crystalImage null.
 * The other constructor, used by bind, puts text views in all four Object fields. Because
 * valueView and plusView are typed Object, readers must cast them to the type their shape stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import gr.ixvoza.cu.cu_vr.R;

import androidx.viewbinding.ViewBindings;

public final class RewardBinding {
    public final ConstraintLayout root;

    public final TextView balanceText;

    public final Object valueView;

    public final Object plusView;

    // The value and plus texts under the names the bundle detail reads them.
    public Object animation;

    public Object crystalImage;

    public RewardBinding(ConstraintLayout root, ImageView image, TextView balanceText,
            LottieAnimationView animation, ImageView icon) {
        this.root = root;
        this.balanceText = balanceText;
        this.valueView = animation;
        this.plusView = icon;
    }

    public RewardBinding(ConstraintLayout root, TextView rewardBalanceText, ImageView rewardCrystalImage,
            TextView rewardPlusText, TextView rewardValueText) {
        this.root = root;
        this.balanceText = rewardBalanceText;
        this.plusView = rewardPlusText;
        this.valueView = rewardValueText;
        // animation mirrors valueView, and crystalImage mirrors plusView, on this path only.
        this.animation = rewardValueText;
        this.crystalImage = rewardPlusText;
    }

    /**
     * id tracks the current lookup so the error names the first missing view; for example, without
     * reward_plus_text_view the message reports that resource. The crystal image is required here,
     * even though no field keeps it.
     */
    public static RewardBinding bind(View rootView) {
        int id = R.id.reward_balance_text_view;
        TextView rewardBalanceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.reward_balance_text_view);
        if (rewardBalanceText != null) {
            id = R.id.reward_crystal_image_view;
            ImageView rewardCrystalImage = (ImageView) ViewBindings.findChildViewById(rootView,
                    R.id.reward_crystal_image_view);
            if (rewardCrystalImage != null) {
                id = R.id.reward_plus_text_view;
                TextView rewardPlusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.reward_plus_text_view);
                if (rewardPlusText != null) {
                    id = R.id.reward_value_text_view;
                    TextView rewardValueText = (TextView) ViewBindings.findChildViewById(rootView,
                            R.id.reward_value_text_view);
                    if (rewardValueText != null) {
                        // This cast throws ClassCastException if rootView is not a
                        // ConstraintLayout.
                        return new RewardBinding((ConstraintLayout) rootView,
                                rewardBalanceText, rewardCrystalImage, rewardPlusText, rewardValueText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
