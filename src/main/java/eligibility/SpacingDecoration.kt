/*
 * Sets item offsets in a RecyclerView: every item from index 3 on gets top spacing, and no item
 * gets bottom spacing.
 */
package eligibility

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration(private val spacing: Int, spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // An item that has no position yet gives -1, which also gets no top spacing.
        val index = (view.layoutParams as RecyclerView.LayoutParams).bindingAdapterPosition
        // The first three items get no top spacing
        if (index < 3) outRect.top = 0 else outRect.top = spacing
        outRect.bottom = 0
    }

}
