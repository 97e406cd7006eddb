/*
 * Fades out every child row of a RecyclerView just before its next draw, staggering the rows.
 * After a fixed one-second delay it hands off to RemoveItemsRunnable, which runs the caller's
 * callback and hides the list.
 */
package animation;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

final public class FadeOutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final RecyclerView recyclerView;
    public final Function0<?> onAnimationEnd;

    public FadeOutPreDrawListener(RecyclerView recyclerView, Function0<?> onAnimationEnd) {
        this.recyclerView = recyclerView;
        this.onAnimationEnd = onAnimationEnd;
    }

    @Override
    public boolean onPreDraw() {
        // Unregisters itself first, so the fade runs on this one pre-draw pass and not on every
        // later frame.
        this.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
        int childCount = this.recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = this.recyclerView.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(child, "getChildAt(i)");
            // Each child fades over 500 ms after a delay of i * 100 ms; child 3 starts at 300 ms
            // and is fully transparent at 800 ms.
            child.animate().alpha(0.0f).setDuration(500).setStartDelay((long) (i * 100)).start();
        }
        new Handler().postDelayed(new RemoveItemsRunnable(this.onAnimationEnd, this.recyclerView), 1000);
        return true;
    }
}
