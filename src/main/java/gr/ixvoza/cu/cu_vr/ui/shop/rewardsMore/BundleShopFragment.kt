/*
 * Shows reward bundles in a two-column grid with a title and a back button. The view model is
 * scoped to the hosting activity, so the bundle list outlives this fragment's view. In
 * onViewCreated the fragment observes bundles, builds the adapter, hands it the view model and
 * attaches it to the grid, then asks for a load, so results reach the grid through the observer.
 */
package gr.ixvoza.cu.cu_vr.ui.shop.rewardsMore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import databinding.ShopBinding
import app.di.FragmentComponent
import gr.ixvoza.cu.cu_vr.R
import bundles.BundlesRewardsAdapter
import ui.shop.ShopViewModel
import app.decoration.SpacingItemDecoration

class BundleShopFragment : BaseFragment() {

    companion object {
        const val DEFAULT_POSITION = 0
        const val INSTANCE_ID = 0
    }

    // Shared with the hosting activity, created through the base fragment's factory
    private val viewModel: ShopViewModel by activityViewModels { viewModelFactory() }

    /**
     * The binding is set in onCreateView and cleared in onDestroyView, so each !! below needs the
     * view to exist.
     */
    private var binding: ShopBinding? = null

    var adapter: BundlesRewardsAdapter? = null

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

        // The fragment can outlive its view on the back stack, so it must not keep the destroyed
        // views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData delivers only once the view lifecycle is started, which happens after this
        // method returns, so the adapter assigned below is ready for the first list.
        viewModel.bundles.observe(viewLifecycleOwner) {
            adapter?.updateGifts(it)
        }

        adapter = BundlesRewardsAdapter(false)

        binding!!.recyclerView.apply {
            // The adapter gets the shared view model before it is attached to the list.
            this@BundleShopFragment.adapter?.viewModel = viewModel
            adapter = this@BundleShopFragment.adapter
            layoutManager = GridLayoutManager(this@BundleShopFragment.context, 2)
            // Each view creation inflates a new RecyclerView, so the decoration is added once per
            // view.
            addItemDecoration(SpacingItemDecoration(10))
        }

        binding!!.backButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding!!.titleText.text = getString(R.string.shop_bundles)
        binding!!.backButton.text = getString(R.string.inner_back)

        // This runs on every view creation, including a return from the back stack.
        viewModel.loadBundles()
    }

    override fun getScreenName(): String = "BundleShopFragment"
}
