package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import values.VoidValue;

import functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * Invokes onEnd whenever the animator ends, including right after a cancel, since onAnimationEnd
 * follows onAnimationCancel.
 */
public final class InvokeOnEndListener extends AnimatorListenerAdapter {
    public final Action<VoidValue> onEnd;

    public InvokeOnEndListener(Action<VoidValue> onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        onEnd.invoke();
    }
}
