/*
 * Gives every row of the list the same bottom offset in pixels and leaves the other sides of
 * outRect untouched.
 */
package app.burgermenu;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySpacingDecoration extends RecyclerView.ItemDecoration {
    public final int bottomSpacing;

    public CategorySpacingDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        // Applied whatever the row's position or type, so category titles and the last row get the
        // same gap as menu items.
        outRect.bottom = bottomSpacing;
    }
}
