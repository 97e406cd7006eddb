/*
 * Holds the views of one reward card exactly as the constructor receives them, with no lookup of
 * its own. These are the root layout, a nested balance binding, two Fresco images and the
 * CUBackgroundOpenView frame.
 */
package ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.binding.BalanceItemBinding;

import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

/** View binding of view_holder_cu_around_rewards, the card of a physical gift or CU Around code. */
public final class ViewHolderCuAroundRewardsBinding {
    public final ConstraintLayout root;
    /**
     * A nested binding rather than a single view.
     */
    public final BalanceItemBinding rewardsCrystalViewCuContainer;
    public final SimpleDraweeView offerImage;
    public final SimpleDraweeView rewardCodeImage;
    /**
     * The card's frame, of the type GradientStyle.applyGradientStyle styles.
     */
    public final CUBackgroundOpenView rewardOpenView;

    public ViewHolderCuAroundRewardsBinding(ConstraintLayout root, BalanceItemBinding rewardsCrystalViewCuContainer,
            SimpleDraweeView offerImage, SimpleDraweeView rewardCodeImage, CUBackgroundOpenView rewardOpenView) {
        this.root = root;
        this.rewardsCrystalViewCuContainer = rewardsCrystalViewCuContainer;
        this.offerImage = offerImage;
        this.rewardCodeImage = rewardCodeImage;
        this.rewardOpenView = rewardOpenView;
    }
}
