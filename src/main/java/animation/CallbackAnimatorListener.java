/*
 * Adapts a Kotlin no-argument function to an Animator listener: when the animation ends, the
 * stored callback runs, and the other lifecycle events keep the adapter's empty defaults.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAnimatorListener extends AnimatorListenerAdapter {
    public final Function0<?> onEnd;

    public CallbackAnimatorListener(Function0<?> onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        onEnd.invoke();
    }
}
