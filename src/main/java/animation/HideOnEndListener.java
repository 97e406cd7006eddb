/*
 * Hides a view once an Animator finishes: the end callback sets the stored view to GONE, so it
 * also stops taking layout space.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnEndListener extends AnimatorListenerAdapter {
    public final View view;

    public HideOnEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        view.setVisibility(View.GONE);
    }
}
