/*
 * Runs a stored Kotlin callback when an Animator ends; the animation argument is only
 * null-checked, and start and repeat keep the adapter's empty defaults.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class InvokeOnEndListener extends AnimatorListenerAdapter {
    public final Function0<?> onEnd;

    public InvokeOnEndListener(Function0<?> onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        onEnd.invoke();
    }
}
