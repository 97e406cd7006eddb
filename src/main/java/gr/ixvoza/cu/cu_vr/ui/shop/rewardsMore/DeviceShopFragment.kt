/*
 * Shows device gifts from the activity-scoped shop view model's primaryGifts list in a two-column
 * grid. Dependencies are copied from the app component in onCreate. The binding lives from
 * onCreateView until onDestroyView. onViewCreated wires the observer, adapter and grid before
 * calling loadGifts. Unlike the other two shop grids, the title is parsed from HTML in its string
 * resource.
 */
package gr.ixvoza.cu.cu_vr.ui.shop.rewardsMore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import databinding.ShopBinding
import devices.DeviceShopAdapter
import app.di.FragmentComponent
import gr.ixvoza.cu.cu_vr.R
import ui.shop.ShopViewModel
import app.decoration.SpacingItemDecoration

class DeviceShopFragment : BaseFragment() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    // Shared with the hosting activity, created through the base fragment's factory
    private val viewModel: ShopViewModel by activityViewModels { viewModelFactory() }

    private var binding: ShopBinding? = null

    var adapter: DeviceShopAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fill the base fragment's dependencies from the app component
        componentProvider?.let { provider ->
            val appComponent = (provider as FragmentComponent).appComponent
            viewModelStoreProvider = appComponent.viewModelStoreProvider()
            tealiumManager = appComponent.tealiumManager()
            connectivityMonitor = appComponent.connectivityMonitor()
            dpProvider = appComponent.dpProvider()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ShopBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.primaryGifts.observe(viewLifecycleOwner) {
            adapter?.updateGifts(it)
        }

        // The adapter is created after the observer is registered, but before the view lifecycle
        // starts and LiveData can deliver.
        adapter = DeviceShopAdapter(false)

        // Inside apply, a bare adapter means the RecyclerView's property, so the fragment's field
        // must be reached through this@DeviceShopFragment.
        binding!!.recyclerView.apply {
            this@DeviceShopFragment.adapter?.viewModel = viewModel
            adapter = this@DeviceShopFragment.adapter
            // The second argument is the span count, which gives two cells per row.
            layoutManager = GridLayoutManager(this@DeviceShopFragment.context, 2)
            addItemDecoration(SpacingItemDecoration(10))
        }

        binding!!.backButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // In legacy mode, HtmlCompat.fromHtml turns tags in the string resource into styled spans,
        // so the markup renders instead of showing as literal text.
        binding!!.titleText.text = HtmlCompat.fromHtml(getString(R.string.shop_physical_devices), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding!!.backButton.text = getString(R.string.inner_back)

        viewModel.loadGifts()
    }

    /**
     * Returns a fixed name for the base fragment's screen-name hook.
     */
    override fun getScreenName(): String = "DeviceShopFragment"
}
