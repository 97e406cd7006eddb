/*
 * Routes clicks by id. Id 0 opens MapActivity for the tapped partner in an EligibilityAdapter
 * list. Any other id applies the FilterItem in the view's tag to a MapActivity and redraws its
 * toolbar menu.
 */
package eligibility

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ToolbarBinding
import app.menu.FilterItem
import gr.ixvoza.cu.cu_vr.ui.map.MapActivity

class ClickHandler(
    private val owner: Any,
    private val target: Any,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {

            0 -> {
                val adapter = owner as EligibilityAdapter
                val parent = target as ViewGroup
                // The flag is cleared on the first accepted tap and never reset here, so later
                // taps on this list do nothing.
                if (adapter.enabled) {
                    adapter.enabled = false
                    val index = (parent as RecyclerView).getChildAdapterPosition(view)
                    val item = adapter.partners[index]

                    val intent = Intent(adapter.context, MapActivity::class.java)
                    intent.putExtra("CODE", item.code)
                    adapter.context.startActivity(intent)
                }
            }


            else -> {
                val activity = owner as MapActivity

                val binding = target as ToolbarBinding
                activity.onFilterSelected(view.tag as FilterItem)
                // Rebinds every menu row after the filter change.
                binding.recyclerMenu.adapter?.notifyDataSetChanged()
                return
            }
        }
    }

}
