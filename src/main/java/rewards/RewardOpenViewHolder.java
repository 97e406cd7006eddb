package rewards;

import android.graphics.Color;
import android.support.v4.media.c_2;

import androidx.activity.result.d_2;

import app.base.BaseViewHolder;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

import app.repository.UserDetailsModule;

import ui.ViewHolderCuAroundRewardsBinding;

/**
 * The background view is styled once here, when the holder is created, not on each bind.
 */
public final class RewardOpenViewHolder extends BaseViewHolder {

    public final ViewHolderCuAroundRewardsBinding binding;

    public RewardOpenViewHolder(ViewHolderCuAroundRewardsBinding binding) {
        super(binding.root);
        this.binding = binding;

        final CUBackgroundOpenView rewardOpenView = binding.rewardOpenView;
        rewardOpenView.setDirection(CUBackgroundOpenView.Direction.RIGHT);
        rewardOpenView.setStrokeWidth((int) c_2.b(rewardOpenView, (int) d_2.a(rewardOpenView,
                CUBackgroundOpenView.Location2.TOP, 0.12f, R.dimen.recycle_view_cu_open_height),
                R.dimen.dialog_stroke_width));
        // Fill, stroke and direction apply to every row this holder shows, since binding only sets
        // a click listener on this view.
        rewardOpenView.setFillColor(Color.RED);
        rewardOpenView.setStrokeColor(Color.BLUE);
        rewardOpenView.setStrokeGradientDegrees(90);

        // Six entries, all parsed from the same ARGB string.
        final int[] arrgbColor = new int[]{
                Color.parseColor("#b300a8a9"),
                Color.parseColor("#b300a8a9"),
                Color.parseColor("#b300a8a9"),
                Color.parseColor("#b300a8a9"),
                Color.parseColor("#b300a8a9"),
                Color.parseColor("#b300a8a9")
        };
        UserDetailsModule.applyGradientStyle(rewardOpenView, arrgbColor, 45, Color.BLACK);
    }


}
