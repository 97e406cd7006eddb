/*
 * Chains the remaining reward animations using the rotation and binding prepared by RewardsBinder.
 * Only the caption's lives animation has a real follow-up, which reapplies the fragment's styles;
 * the image's ends with a do-nothing callback.
 */
package ui.dailybonus;

import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import animation.ViewAnimationsKt;
import databinding.DailyBonusFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after the card scales up. It starts iconOne rotating and plays the lives animations.
 */
public final class StartRotationAnimationAction extends Lambda implements Function0 {
    public final RotateAnimation $rotationAnimation;
    public final DailyBonusFragmentBinding $this_animateRewardsFadeIn;
    public final DailyBonusFragment this$0;

    public StartRotationAnimationAction(DailyBonusFragment dailyBonusFragment, RotateAnimation rotateAnimation, DailyBonusFragmentBinding homeScreenBinding) {
        super(0);
        this.this$0 = dailyBonusFragment;
        this.$rotationAnimation = rotateAnimation;
        this.$this_animateRewardsFadeIn = homeScreenBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // iconOne comes from the fragment's current binding, while image and captionText come from
        // the binding captured at construction.
        this.this$0.getBinding().iconOne.startAnimation(this.$rotationAnimation);
        ImageView imageView = this.$this_animateRewardsFadeIn.image;
        // The image and caption animations are both started here, one after the other. Neither
        // waits for the other to finish.
        ViewAnimationsKt.playLivesAnimation(imageView, NoOpActionM.INSTANCE);
        TextView textView = this.$this_animateRewardsFadeIn.captionText;
        ViewAnimationsKt.playLivesAnimation(textView, new ReloadRewardsAction(this.this$0));
        return Unit.INSTANCE;
    }
}
