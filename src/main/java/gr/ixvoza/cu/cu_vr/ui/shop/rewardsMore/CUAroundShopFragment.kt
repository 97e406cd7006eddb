/*
 * Shows a two-column grid of gifts taken from the shop view model's secondaryGifts list, under the
 * codes title. The view model belongs to the hosting activity, so its lists survive this
 * fragment's view. onViewCreated registers the observer, creates the adapter, gives it the view
 * model, attaches it to the grid and only then calls loadGifts, so any result arrives through the
 * observer. The binding is valid only between onCreateView and onDestroyView.
 */
package gr.ixvoza.cu.cu_vr.ui.shop.rewardsMore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import cuaround.CUAroundAdapter
import databinding.ShopBinding
import app.di.FragmentComponent
import gr.ixvoza.cu.cu_vr.R
import ui.shop.ShopViewModel
import app.decoration.SpacingItemDecoration

class CUAroundShopFragment : BaseFragment() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    // Shared with the hosting activity, created through the base fragment's factory
    private val viewModel: ShopViewModel by activityViewModels { viewModelFactory() }

    private var binding: ShopBinding? = null

    @JvmField var adapter: CUAroundAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fill the base fragment's dependencies from the app component
        componentProvider?.let { provider ->
            val appComponent = (provider as FragmentComponent).appComponent
            // The cast above throws ClassCastException when the provider is not a
            // FragmentComponent. With no provider, these four fields stay as the base fragment
            // left them.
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

        // The safe call skips updates while the adapter is still null.
        viewModel.secondaryGifts.observe(viewLifecycleOwner) {
            adapter?.updateGifts(it)
        }

        adapter = CUAroundAdapter(false)

        binding!!.recyclerView.apply {
            this@CUAroundShopFragment.adapter?.viewModel = viewModel
            adapter = this@CUAroundShopFragment.adapter
            layoutManager = GridLayoutManager(this@CUAroundShopFragment.context, 2)
            addItemDecoration(SpacingItemDecoration(10))
        }

        // Pops the top transaction from the parent manager's back stack, which returns to the
        // previous screen.
        binding!!.backButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding!!.titleText.text = getString(R.string.shop_codes)
        binding!!.backButton.text = getString(R.string.inner_back)

        // The grid fills through the secondaryGifts observer, not from this call's return.
        viewModel.loadGifts()
    }

    override fun getScreenName(): String = "CUAroundShopFragment"
}
