/*
 * Animator listener for the level progress bar. At start it shows the level-up message. At end it
 * restores the bar's opacity and then either shows the max level and saves progress, or sets the
 * bar, the level name and the count text and, if level exceeds progress, runs the fragment's next
 * progress update and saves. Both callbacks return at once when isViewAvailable reports that the
 * fragment's view is not there.
 */
package dashboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.binding.BigBangBinding;
import app.binding.DashboardBinding;
import gr.ixvoza.cu.cu_vr.R;

public final class LevelUpAnimationListener extends AnimatorListenerAdapter {
    public final HomeFragment fragment;
    public final boolean isLevelUp;
    public final String text;
    public final int level;
    public final int progress;
    public final int max;

    @Override
    public void onAnimationEnd(final Animator animation) {
        if (!HomeFragment.isViewAvailable(this.fragment)) {
            return;
        }
        ((DashboardBinding) this.fragment.getBinding().homeLayout).bigBang.dashboardLevelProgress.setAlpha(1.0f);
        if (this.isLevelUp) {
            this.fragment.showMaxLevel(this.text);
            final DashboardViewModel viewModel = this.fragment.getViewModel();
            final int level = this.level;
            final String text = this.text;
            // null is passed as the third argument here, whereas the other branch passes max.
            viewModel.saveUserProgress(level, text, null);
        }
        else {
            final BigBangBinding bigBang = ((DashboardBinding) this.fragment.getBinding().homeLayout).bigBang;
            final HomeFragment fragment = this.fragment;
            final int progress = this.progress;
            final int max = this.max;

            // Progress is scaled to the bar's own max, multiplying before the integer division:
            // bar max 1000, progress 30 and max 120 give 1000*30/120 = 250; max 0 would throw
            // ArithmeticException.
            bigBang.dashboardLevelProgress.setProgress(((DashboardBinding) fragment.getBinding().homeLayout).bigBang.dashboardLevelProgress.getMax() * progress / max);
            bigBang.dashboardLevelName.setText((CharSequence)this.text);

            bigBang.bbProgressText.setText(fragment.getString(R.string.dashboard_progress_bar_text, new Object[] { String.valueOf(progress), String.valueOf(max) }));
            // Example: level 30 with progress 30 gives 0, so the listener stops after setting the
            // labels, with no further update or save.
            if (this.level - this.progress <= 0) {
                return;
            }
            final HomeFragment fragment2 = this.fragment;
            final int progress2 = this.progress;
            final int level2 = this.level;
            final int max2 = this.max;
            final String text2 = this.text;
            fragment2.updateBigBangProgress(progress2, level2, max2, text2);
            this.fragment.getViewModel().saveUserProgress(this.level, this.text, this.max);
        }
    }

    @Override
    public void onAnimationStart(final Animator animation) {
        if (!HomeFragment.isViewAvailable(this.fragment)) {
            return;
        }
        ((DashboardBinding) this.fragment.getBinding().homeLayout).bigBang.bbProgressText.setText(this.fragment.getString(R.string.level_up_animation_text));
    }

    public LevelUpAnimationListener(final HomeFragment fragment, final boolean isLevelUp, final String text, final int level, final int progress, final int max) {
        super();
        this.fragment = fragment;
        this.isLevelUp = isLevelUp;
        this.text = text;
        this.level = level;
        this.progress = progress;
        this.max = max;
    }
}
