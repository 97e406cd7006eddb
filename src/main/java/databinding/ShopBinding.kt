/*
 * Inflates the shop see-more layout and collects its back link, title and grid into one object.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import gr.ixvoza.cu.cu_vr.R

/** A shop "see more" page (fragment_shop_see_more): the back link, the title and the grid of cards. */
class ShopBinding(
    val root: ConstraintLayout,
    val backButton: TextView,
    val titleText: TextView,
    val recyclerView: RecyclerView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ShopBinding {
            // Inflating with attach set to false returns the layout itself rather than the parent,
            // which the cast needs. The parent still supplies the layout params. The view is added
            // afterwards only when asked to and when a parent exists.
            val root = inflater.inflate(R.layout.fragment_shop_see_more, parent, false) as ConstraintLayout
            if (attachToParent) parent?.addView(root)
            return ShopBinding(
                root,
                root.findViewById<TextView>(R.id.shop_see_more_back)!!,
                root.findViewById<TextView>(R.id.shop_see_more_title)!!,
                root.findViewById<RecyclerView>(R.id.shop_see_more_list)!!
            )
        }
    }
}
