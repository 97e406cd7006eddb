/*
 * Delayed final step of the RecyclerView fade-out: it runs the caller's callback and then hides
 * the list.
 */
package animation;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

final public class RemoveItemsRunnable implements Runnable {
    public final Function0 onAnimationEnd;
    public final RecyclerView recyclerView;

    @Override
    public final void run() {
        Function0 onEnd = this.onAnimationEnd;
        ViewGroup hiddenView = this.recyclerView;
        Intrinsics.checkNotNullParameter(onEnd, "$onAnimationEnd");
        Intrinsics.checkNotNullParameter(hiddenView, "$this_removeRecyclerViewItemsAnimationWithDelay");
        // The callback runs before the list becomes GONE (8), so at that point the list is still
        // visible and laid out.
        onEnd.invoke();
        hiddenView.setVisibility(8);
    }

    public RemoveItemsRunnable(Function0 onAnimationEnd, RecyclerView recyclerView) {
        this.onAnimationEnd = onAnimationEnd;
        this.recyclerView = recyclerView;
    }
}
