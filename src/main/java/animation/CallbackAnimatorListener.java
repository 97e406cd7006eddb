package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import values.VoidValue;

import functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * Invokes onEnd each time the animator ends. Animator also calls onAnimationEnd after a cancel, so
 * a cancelled animation still triggers it.
 */
public final class CallbackAnimatorListener extends AnimatorListenerAdapter {
    public final Action<VoidValue> onEnd;

    public CallbackAnimatorListener(Action<VoidValue> onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        onEnd.invoke();
    }
}
