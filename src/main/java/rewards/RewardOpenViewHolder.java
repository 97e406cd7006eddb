/*
 * Holds a reward row's binding and styles its CUBackgroundOpenView once, when the holder is
 * created. Rebinding a recycled holder therefore leaves that styling in place.
 */
package rewards;

import android.graphics.Color;
import android.support.v4.media.OpenViewStroke;

import androidx.activity.result.OpenViewSetup;

import app.base.BaseViewHolder;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

import styling.GradientStyle;

import ui.ViewHolderCuAroundRewardsBinding;

public final class RewardOpenViewHolder extends BaseViewHolder {

    public final ViewHolderCuAroundRewardsBinding binding;

    public RewardOpenViewHolder(ViewHolderCuAroundRewardsBinding binding) {
        super(binding.root);
        this.binding = binding;

        final CUBackgroundOpenView rewardOpenView = binding.rewardOpenView;
        rewardOpenView.setDirection(CUBackgroundOpenView.Direction.RIGHT);
        // The inner applyOpening call runs first, with the TOP location, 0.12f and the open-height
        // dimension. Its int result goes to applyHeight with the stroke-width dimension, and that
        // result becomes the stroke width.
        rewardOpenView.setStrokeWidth((int) OpenViewStroke.applyHeight(rewardOpenView, (int) OpenViewSetup.applyOpening(rewardOpenView,
                CUBackgroundOpenView.Location2.TOP, 0.12f, R.dimen.recycle_view_cu_open_height),
                R.dimen.dialog_stroke_width));
        rewardOpenView.setFillColor(Color.RED);
        rewardOpenView.setStrokeColor(Color.BLUE);
        rewardOpenView.setStrokeGradientDegrees(90);

        // Six copies of one parsed colour, passed with 45 and black to applyGradientStyle after
        // the fill, stroke and angle settings above.
        final int[] arrgbColor = new int[]{
                Color.parseColor("#b300a8a9"),
                Color.parseColor("#b300a8a9"),
                Color.parseColor("#b300a8a9"),
                Color.parseColor("#b300a8a9"),
                Color.parseColor("#b300a8a9"),
                Color.parseColor("#b300a8a9")
        };
        GradientStyle.applyGradientStyle(rewardOpenView, arrgbColor, 45, Color.BLACK);
    }


}
