package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a list's rows: horizontal on both sides of each row, vertical below it (none for the
 * shop's carousels, which give only the horizontal space).
 */
class SpacingItemDecoration(val horizontal: Int, val vertical: Int) : RecyclerView.ItemDecoration() {
    constructor(horizontal: Int) : this(horizontal, 0)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontal, 0, horizontal, vertical)
    }
}
