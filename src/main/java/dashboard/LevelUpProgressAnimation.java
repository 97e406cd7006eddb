/*
 * Callable step that runs a three-second int animator from 0 to 20. ProgressAlphaListener handles
 * each frame, and LevelUpAnimationListener handles start and end. The level, progress, max, text
 * and level-up flag are carried through to that listener.
 */
package dashboard;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LevelUpProgressAnimation extends Lambda implements Function0 {
    public final HomeFragment fragment;
    public final int level;
    public final int progress;
    public final int max;
    public final String text;
    public final boolean isLevelUp;

    @Override
    public Object invoke() {
        final ValueAnimator va = ValueAnimator.ofInt(0, 20);
        va.setDuration(3000L);
        va.addUpdateListener(new ProgressAlphaListener(this.fragment));
        va.addListener(new LevelUpAnimationListener(this.fragment, this.isLevelUp, this.text, this.level, this.progress, this.max));
        va.start();
        // Progress is saved right after start, not at the end; LevelUpAnimationListener can save
        // again when the animation ends.
        this.fragment.getViewModel().saveUserProgress(this.level, this.text, this.max);
        return Unit.INSTANCE;
    }

    public LevelUpProgressAnimation(final HomeFragment fragment, final int level, final int progress, final int max, final String text, final boolean isLevelUp) {
        super(0);
        this.fragment = fragment;
        this.level = level;
        this.progress = progress;
        this.max = max;
        this.text = text;
        this.isLevelUp = isLevelUp;
    }
}
