/*
 * One observer class serves two LiveData streams, chosen by kind. Kind 0 shows or hides the
 * dashboard layout from a Boolean. Any other kind shows a snackbar on the DashboardActivity from a
 * DisplaySnackbarData. A null value is ignored and leaves the screen as it is.
 */
package dashboard

import android.view.View
import androidx.lifecycle.Observer
import app.binding.DashboardBinding
import gr.ixvoza.cu.cu_vr.ui.main.DashboardActivity

class DashboardObserver(private val owner: HomeFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                val booleanValue = (o as Boolean?) ?: return
                (owner.binding.homeLayout as DashboardBinding).root.visibility = if (booleanValue) View.VISIBLE else View.GONE
            }
            else -> {
                val snackbarData = (o as DashboardViewModel.DisplaySnackbarData?) ?: return
                (owner.activity as DashboardActivity).showSnackbar(snackbarData.isIndefinite, snackbarData.resourceId)
            }
        }
    }
}
