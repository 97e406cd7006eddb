/*
 * Static view-animation helpers written in Kotlin extension style. The scale, lives and
 * back-and-forth helpers load XML view animations and report completion through an
 * AnimationListener. The scale helpers also switch visibility, so a view appears as it grows and
 * leaves the layout once it has shrunk. The progress, progress-bar and text-counter helpers
 * instead drive a ValueAnimator over an int range and pass each frame to an update listener; the
 * text counter uses ProgressTextUpdater.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import interpolation.CubicInterpolator;


import gr.ixvoza.cu.cu_vr.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAnimationsKt {
    /**
     * controlX and controlY go to CubicInterpolator, which replaces the interpolator defined in
     * the scale-up resource.
     */
    public static final void scaleUpWithInterpolator(final View view, double controlX, double controlY, final Function0<?> onAnimationEnd) {
        Intrinsics.checkNotNullParameter(onAnimationEnd, "onAnimationEnd");
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.daily_rewords_scale_up);
        animation.setInterpolator(new CubicInterpolator(controlX, controlY));
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation inAnimation) {
                onAnimationEnd.invoke();
            }

            @Override
            public void onAnimationStart(Animation inAnimation) {
                // The view becomes VISIBLE (0) only when the animation starts, so a hidden view
                // appears together with the scale-up.
                view.setVisibility(0);
            }

            @Override
            public void onAnimationRepeat(Animation inAnimation) {
            }
        });
        view.startAnimation(animation);
    }

    /**
     * Works like scaleUpWithInterpolator, but keeps the interpolator from the scale-up resource.
     */
    public static final void scaleUp(final View view, final Function0<?> onAnimationEnd) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.daily_rewords_scale_up);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation inAnimation) {
                onAnimationEnd.invoke();
            }

            @Override
            public void onAnimationStart(Animation inAnimation) {
                view.setVisibility(0);
            }

            @Override
            public void onAnimationRepeat(Animation inAnimation) {
            }
        });
        view.startAnimation(animation);
    }

    public static final void scaleDown(final View view, final Function0<?> onAnimationEnd) {
        Intrinsics.checkNotNullParameter(onAnimationEnd, "onAnimationEnd");
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.daily_rewords_scale_down);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation inAnimation) {
                // The view is set GONE (8) before the callback runs, so the callback already sees
                // it removed from the layout.
                view.setVisibility(8);
                onAnimationEnd.invoke();
            }

            @Override
            public void onAnimationStart(Animation inAnimation) {
            }

            @Override
            public void onAnimationRepeat(Animation inAnimation) {
            }
        });
        // Only a VISIBLE view is animated; for an invisible or gone view nothing plays and
        // onAnimationEnd is never called, so the caller gets no completion signal.
        if (view.getVisibility() == 0) {
            view.startAnimation(animation);
        }
    }

    public static final void playLivesAnimation(View view, final Function0<?> onAnimationEnd) {
        Intrinsics.checkNotNullParameter(onAnimationEnd, "onAnimationEnd");
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.lives_animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation inAnimation) {
            }

            @Override
            public void onAnimationRepeat(Animation inAnimation) {
            }

            @Override
            public void onAnimationEnd(Animation inAnimation) {
                onAnimationEnd.invoke();
            }
        });
        view.startAnimation(animation);
    }

    /**
     * Nothing is notified when this animation finishes, because no listener is attached.
     */
    public static final void playBackForth(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.back_forth_animation));
    }

    public static final void animateProgress(View view, long duration, final Function0<?> onAnimationEnd) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onAnimationEnd, "onAnimationEnd");
        // Stops any XML view animation still running on this view, such as a scale or lives
        // effect, before the value animation begins.
        view.clearAnimation();
        // Counts from 0 to 100 over the given duration, so with 2000 ms each step takes about 20
        // ms; every value goes to ProgressUpdateListener.
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{0, 100});
        animator.setDuration(duration);
        animator.addUpdateListener(new ProgressUpdateListener(view));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                onAnimationEnd.invoke();
            }
        });
        animator.start();
    }

    public static final void animateProgressBar(ProgressBar progressBar, int from, int to, final Function0<?> onAnimationEnd) {
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{from, to});
        // The duration is fixed at 3000 ms whatever the distance, so 0 to 30 and 0 to 90 take
        // equally long.
        animator.setDuration(3000L);
        animator.addUpdateListener(new ProgressBarUpdateListener(progressBar));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                onAnimationEnd.invoke();
            }
        });
        animator.start();
    }

    /**
     * Counts the text from from to to over 3000 ms and shows each value against maxValue; there is
     * no completion callback.
     */
    public static final void animateTextCounter(TextView textView, int from, int to, int maxValue) {
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{from, to});
        animator.setDuration(3000L);
        animator.addUpdateListener(new ProgressTextUpdater(textView, maxValue));
        animator.start();
    }
}
