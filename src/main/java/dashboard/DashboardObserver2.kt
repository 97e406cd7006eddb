/*
 * Observes a LiveData value and acts on the type fixed at construction: type 0 loads the value
 * into the header image as a URI string, and any other type refreshes the hosting
 * DashboardActivity.
 */
package dashboard

import android.net.Uri
import androidx.lifecycle.Observer
import gr.ixvoza.cu.cu_vr.ui.main.DashboardActivity

class DashboardObserver2(private val fragment: HomeFragment, private val type: Int) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                val partnerId = it as String?
                val image = fragment.binding.header.image
                // A null value clears the image to transparent instead of leaving the previous
                // one.
                if (partnerId == null) {
                    image.setImageResource(android.R.color.transparent)
                } else {
                    image.setImageURI(Uri.parse(partnerId))
                }
            }
            else -> {
                (fragment.activity as DashboardActivity).refresh()
            }
        }
    }
}
