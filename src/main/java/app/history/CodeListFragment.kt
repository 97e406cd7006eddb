/*
 * Shows one list of codes passed in through fragment arguments, or an empty state whose message
 * depends on a type string. newInstance puts the list and type in a Bundle under the keys that
 * onViewCreated reads back. onCreateView binds the views by hand and fails if any required view is
 * absent. onViewCreated then either attaches a HistoryAdapter or fills in the empty-state text,
 * and onResume scrolls back to the top. Binding is non-null only between onCreateView and
 * onDestroyView, and every binding!! access depends on that.
 */
package app.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import viewbinding.EmptyCodesBinding
import androidx.viewbinding.ViewBindings
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.network.model.objects.history.CodeDto
import java.util.ArrayList

class CodeListFragment : Fragment() {
    companion object Factory {
        /**
         * A null list is stored as is, and onViewCreated casts it back without a null check.
         */
        fun newInstance(list: ArrayList<CodeDto>?, type: String?): Fragment {
            val fragment: Fragment = CodeListFragment()
            val args = Bundle()
            args.putSerializable("args.list.key", list)
            args.putString("args.list.type", type)
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: EmptyCodesBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_codes, container, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.codes_not_found_image
        // Lookups are nested so id always holds the first view not found: if only the text view is
        // missing, the exception names codes_not_found_text.
        val codesNotFoundImage = ViewBindings.findChildViewById<View>(view, R.id.codes_not_found_image) as LottieAnimationView?
        if (codesNotFoundImage != null) {
            id = R.id.codes_not_found_text
            val codesNotFoundText = ViewBindings.findChildViewById<View>(view, R.id.codes_not_found_text) as TextView?
            if (codesNotFoundText != null) {
                id = R.id.rv_inactive_codes
                val rvInactiveCodes = ViewBindings.findChildViewById<View>(view, R.id.rv_inactive_codes) as RecyclerView?
                if (rvInactiveCodes != null) {
                    binding = EmptyCodesBinding(view as ConstraintLayout, codesNotFoundImage, codesNotFoundText, rvInactiveCodes, 1)
                    return binding!!.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // Fails fast when the inflated layout lacks a view the binding requires.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases references to the destroyed view, and any later binding!!
        // access throws.
        binding = null
    }

    /**
     * This runs on every resume, so returning to the fragment always shows the first item.
     */
    override fun onResume() {
        super.onResume()
        (binding!!.rvInactiveCodes as RecyclerView).scrollToPosition(0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = arguments?.getSerializable("args.list.key") as ArrayList<CodeDto>
        val type = arguments?.getString("args.list.type")

        // An empty list shows a message only for the types "active" and "inactive"; for any other
        // type, including null, the method returns and the screen stays blank.
        if (list.isEmpty()) {
            when {
                type.equals("active") -> (binding!!.codesNotFoundText as TextView).text = resources.getString(R.string.active_codes_not_found)
                type.equals("inactive") -> (binding!!.codesNotFoundText as TextView).text = resources.getString(R.string.inactive_codes_not_found)
                else -> return
            }
            showEmptyState()
        } else {
            val rvInactiveCodes = binding!!.rvInactiveCodes as RecyclerView
            rvInactiveCodes.layoutManager = LinearLayoutManager(context)
            // A non-empty list gets a vertical linear layout, and the empty-state views are left
            // untouched.
            rvInactiveCodes.adapter = HistoryAdapter(list)
        }
    }

    /**
     * Needs a live binding, so it must be called only while the view exists.
     */
    fun showEmptyState() {
        (binding!!.codesNotFoundImage as LottieAnimationView).visibility = View.VISIBLE
        (binding!!.codesNotFoundImage as LottieAnimationView).playAnimation()
        (binding!!.codesNotFoundText as TextView).visibility = View.VISIBLE
    }
}
