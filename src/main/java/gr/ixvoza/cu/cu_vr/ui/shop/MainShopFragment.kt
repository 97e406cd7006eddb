/*
 * Builds the shop screen. It inflates the layout, looks up the error, no-connection, carousel and
 * refresh views, and wraps them in one presenter object. It then wires three horizontal lists to
 * adapters that share the activity-scoped shop view model. onCreateView must run before
 * onViewCreated, which registers LiveData observers, sets texts and click actions, and asks the
 * view model to load campaigns and the user balance. The binding field is the shared state: it is
 * set in onCreateView, read with non-null assertions by every view helper, and cleared in
 * onDestroyView, so those helpers may only be called while the view exists.
 */
package gr.ixvoza.cu.cu_vr.ui.shop

import app.ui.observers.ScreenDataObserver
import app.ui.observers.ScreenStateObserver
import app.dialogs.DelegatingObserver
import app.dialogs.DelegatingStateObserver
import app.ui.main2.ObserverDispatcher
import app.ui.observers.CampaignStateObserver
import ui.dailybonus.ObserverDispatcher as DailyBonusObserverDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import app.base.BaseFragment
import connectivity.ConnectivityMonitor
import app.binding.BasePresenter
import app.binding.GeneralErrorBinding
import app.binding.ShopBinding
import bundles.BundlesRewardsAdapter
import codes.CodesRewardsAdapter
import ui.shop.ShopFragmentObserver
import devices.DeviceShopAdapter
import app.di.FragmentComponent as ComponentProvider
import errorlayout.ErrorLayoutBinding
import app.ext.setClickAction
import gr.ixvoza.cu.cu_vr.R
import app.home.ScreenObserver
import app.ui.main2.ChangeObserver
import app.connection.NoConnectionLayoutBinding
import refresh.RefreshListener
import shimmer.ShimmerBinding
import shop.BundlesClickListener
import shop.CodesClickListener
import shop.PagerScrollListener
import shop.PhysicalGiftsClickListener
import ui.shop.ShopViewModel
import app.decoration.SpacingItemDecoration

/**
 * Dependencies are injected in onCreate. The view model comes from activityViewModels, so it is
 * scoped to the host activity rather than to this fragment. Fragments of the same activity that
 * use it therefore share its state.
 */
class MainShopFragment : BaseFragment() {

    companion object {
        const val ZERO = 0
    }

    @JvmField
    var binding: BasePresenter? = null

    /**
     * Created lazily on the first getViewModel call, using the factory from getViewModelFactory.
     * Because it is scoped to the activity, the same instance survives this fragment's view being
     * destroyed and recreated.
     */
    val viewModelLazy = activityViewModels<ShopViewModel> { getViewModelFactory() }

    /**
     * The three adapters are rebuilt on every onViewCreated. They are not cleared in
     * onDestroyView, so each stays referenced until the next onViewCreated replaces it.
     */
    var bundlesAdapter: BundlesRewardsAdapter? = null
    var codesAdapter: CodesRewardsAdapter? = null
    var physicalGiftsAdapter: DeviceShopAdapter? = null

    /**
     * If componentProvider is null, the block is skipped and none of these fields is assigned. A
     * provider of any other type than ComponentProvider makes the cast throw ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentProvider?.let {
            (it as ComponentProvider).appComponent.apply{
                // Inside apply the receiver is the app component, whose same-named accessors would
                // shadow the fragment's properties. The qualified this therefore writes to the
                // fragment.
                this@MainShopFragment.viewModelStoreProvider = this.viewModelStoreProvider()
                this@MainShopFragment.tealiumManager = this.tealiumManager()
                this@MainShopFragment.connectivityMonitor =this.connectivityMonitor()
                dpProvider = this.dpProvider()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView =  inflater.inflate(R.layout.fragment_main_shop, container, false)
        // A missing required view fails with its resource name, looked up in layout order
        val generalErrorView = ViewBindings.findChildViewById<View>(rootView, R.id.generalErrorContainer)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.generalErrorContainer))
        val generalError = GeneralErrorBinding.bind(generalErrorView)
        val noConnectionView = ViewBindings.findChildViewById<View>(rootView, R.id.noConnectionContainer)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.noConnectionContainer))
        val noConnection = NoConnectionLayoutBinding.bind(noConnectionView)
        val carouselsView = ViewBindings.findChildViewById<View>(rootView, R.id.shop_carousels_view)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.shop_carousels_view))
        // ShopBinding takes its views by position, so the argument order must match its
        // constructor. Every lookup here is scoped to carouselsView, so these ids must sit inside
        // the carousel layout, not elsewhere in the root. The cast to ConstraintLayout throws if
        // that view has another type.
        val shop = ShopBinding(
            carouselsView as ConstraintLayout,
            ViewBindings.findChildViewById<TextView>(carouselsView, R.id.bundle_title)
                ?: throw NullPointerException("Missing required view with ID: " + carouselsView.resources.getResourceName(R.id.bundle_title)),
            ViewBindings.findChildViewById<RecyclerView>(carouselsView, R.id.bundles_view_pager)
                ?: throw NullPointerException("Missing required view with ID: " + carouselsView.resources.getResourceName(R.id.bundles_view_pager)),
            ViewBindings.findChildViewById<TextView>(carouselsView, R.id.codes_title)
                ?: throw NullPointerException("Missing required view with ID: " + carouselsView.resources.getResourceName(R.id.codes_title)),
            ViewBindings.findChildViewById<RecyclerView>(carouselsView, R.id.codes_view_pager)
                ?: throw NullPointerException("Missing required view with ID: " + carouselsView.resources.getResourceName(R.id.codes_view_pager)),
            ViewBindings.findChildViewById<ConstraintLayout>(carouselsView, R.id.constraintLayoutBundles)
                ?: throw NullPointerException("Missing required view with ID: " + carouselsView.resources.getResourceName(R.id.constraintLayoutBundles)),
            ViewBindings.findChildViewById<ConstraintLayout>(carouselsView, R.id.constraintLayoutCuAroundCodes)
                ?: throw NullPointerException("Missing required view with ID: " + carouselsView.resources.getResourceName(R.id.constraintLayoutCuAroundCodes)),
            ViewBindings.findChildViewById<ConstraintLayout>(carouselsView, R.id.constraintLayoutPhysicalGifts)
                ?: throw NullPointerException("Missing required view with ID: " + carouselsView.resources.getResourceName(R.id.constraintLayoutPhysicalGifts)),
            ErrorLayoutBinding.bind(
                ViewBindings.findChildViewById<View>(carouselsView, R.id.layout_error_bundles)
                    ?: throw NullPointerException("Missing required view with ID: " + carouselsView.resources.getResourceName(R.id.layout_error_bundles))
            ),
            ErrorLayoutBinding.bind(
                ViewBindings.findChildViewById<View>(carouselsView, R.id.layout_error_cu_around_codes)
                    ?: throw NullPointerException("Missing required view with ID: " + carouselsView.resources.getResourceName(R.id.layout_error_cu_around_codes))
            ),
            ErrorLayoutBinding.bind(
                ViewBindings.findChildViewById<View>(carouselsView, R.id.layout_error_physical_gifts)
                    ?: throw NullPointerException("Missing required view with ID: " + carouselsView.resources.getResourceName(R.id.layout_error_physical_gifts))
            ),
            ViewBindings.findChildViewById<TextView>(carouselsView, R.id.physical_gifts_title)
                ?: throw NullPointerException("Missing required view with ID: " + carouselsView.resources.getResourceName(R.id.physical_gifts_title)),
            ViewBindings.findChildViewById<RecyclerView>(carouselsView, R.id.physical_gifts_view_pager)
                ?: throw NullPointerException("Missing required view with ID: " + carouselsView.resources.getResourceName(R.id.physical_gifts_view_pager)),
            ViewBindings.findChildViewById<NestedScrollView>(carouselsView, R.id.scroll_view_rewards)
                ?: throw NullPointerException("Missing required view with ID: " + carouselsView.resources.getResourceName(R.id.scroll_view_rewards)),
            ShimmerBinding.bind(
                ViewBindings.findChildViewById<View>(carouselsView, R.id.shimmer_view_bundles)
                    ?: throw NullPointerException("Missing required view with ID: " + carouselsView.resources.getResourceName(R.id.shimmer_view_bundles))
            ),
            ShimmerBinding.bind(
                ViewBindings.findChildViewById<View>(carouselsView, R.id.shimmer_view_cu_around_codes)
                    ?: throw NullPointerException("Missing required view with ID: " + carouselsView.resources.getResourceName(R.id.shimmer_view_cu_around_codes))
            ),
            ShimmerBinding.bind(
                ViewBindings.findChildViewById<View>(carouselsView, R.id.shimmer_view_physical_gifts)
                    ?: throw NullPointerException("Missing required view with ID: " + carouselsView.resources.getResourceName(R.id.shimmer_view_physical_gifts))
            ),
            ViewBindings.findChildViewById<TextView>(carouselsView, R.id.to_inner_page_bundles)
                ?: throw NullPointerException("Missing required view with ID: " + carouselsView.resources.getResourceName(R.id.to_inner_page_bundles)),
            ViewBindings.findChildViewById<TextView>(carouselsView, R.id.to_inner_page_codes)
                ?: throw NullPointerException("Missing required view with ID: " + carouselsView.resources.getResourceName(R.id.to_inner_page_codes)),
            ViewBindings.findChildViewById<TextView>(carouselsView, R.id.to_inner_page_physical_gifts)
                ?: throw NullPointerException("Missing required view with ID: " + carouselsView.resources.getResourceName(R.id.to_inner_page_physical_gifts))
        )
        // Unlike the carousel children, the refresh layout is looked up from the root view.
        val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(rootView, R.id.shop_refresh_layout)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.shop_refresh_layout))
        // Casting rootView requires the root of fragment_main_shop to be a ConstraintLayout;
        // otherwise a ClassCastException is thrown here. The last argument is passed through
        // unchanged.
        binding = BasePresenter(
            rootView as ConstraintLayout,
            generalError,
            noConnection,
            shop,
            refreshLayout,
            1
        )
        // binding was assigned on the line before, so the non-null assertion cannot fail here.
        return binding!!.root as ConstraintLayout
    }

    /**
     * Each pager received a PagerScrollListener built with this fragment in onViewCreated. The
     * listeners are cleared before binding is nulled, while the pagers can still be reached
     * through it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (binding!!.shop as ShopBinding).apply {
            bundlesPager.clearOnScrollListeners()
            physicalPager.clearOnScrollListeners()
            codesPager.clearOnScrollListeners()
        }
        // From here on, any helper that reads binding!! throws NullPointerException. Callbacks
        // that arrive after the view is gone must not call those helpers.
        binding = null
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
     * and not duplicated on the next onViewCreated. LiveData only dispatches to owners that are at
     * least STARTED. These observers therefore first fire after this method returns, by which time
     * the adapters below exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getViewModel().bundles.observe(viewLifecycleOwner, ScreenDataObserver(this, 5))
        getViewModel().secondaryGifts.observe(viewLifecycleOwner, ShopFragmentObserver(this, 1))
        getViewModel().primaryGifts.observe(viewLifecycleOwner, ScreenObserver(this, 4))
        getViewModel().isLoading.observe(viewLifecycleOwner, ShopFragmentObserver(this, 3))
        getViewModel().secondaryGiftsVisible.observe(
            viewLifecycleOwner,
            ShopFragmentObserver(this, 4)
        )
        getViewModel().primaryGiftsVisible.observe(
            viewLifecycleOwner,
            DailyBonusObserverDispatcher(this, 3)
        )
        getViewModel().bundlesVisible.observe(viewLifecycleOwner, DelegatingObserver(this, 4))
        getViewModel().noGiftsFlag.observe(viewLifecycleOwner, DelegatingStateObserver(this, 5))
        getViewModel().showShop.observe(viewLifecycleOwner, CampaignStateObserver(this, 6))
        getViewModel().giftsEmpty.observe(viewLifecycleOwner, ShopFragmentObserver(this, 9))
        getViewModel().bundlesEmpty.observe(viewLifecycleOwner, ScreenStateObserver(this, 6))
        getViewModel().giftsLoading.observe(
            viewLifecycleOwner,
            ObserverDispatcher(this, 10)
        )
        getViewModel().bundlesLoading.observe(
            viewLifecycleOwner,
            ChangeObserver(this, 8)
        )

        // Each adapter gets the activity-scoped view model, so list items and the screen act on
        // the same state.
        bundlesAdapter = BundlesRewardsAdapter(true).apply {
            this.viewModel = getViewModel()
        }

        codesAdapter = CodesRewardsAdapter(true).apply {
            this.viewModel = getViewModel()
        }

        physicalGiftsAdapter = DeviceShopAdapter(true).apply {
            this.viewModel = getViewModel()
        }

        (binding!!.shop as ShopBinding).apply {
            bundlesAdapter?.viewModel = getViewModel()
            // Only the bundles pager gets its adapter directly. The codes and physical-gift pagers
            // get theirs through the attach helpers once their layout managers are set.
            bundlesPager.adapter = bundlesAdapter
            // Horizontal and not reversed, so items are laid out from the start edge to the end
            // edge.
            bundlesPager.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // A decoration is added on every onViewCreated. The RecyclerView is a new instance
            // each time the layout is inflated, so decorations do not pile up.
            bundlesPager.addItemDecoration(SpacingItemDecoration(10))
            bundlesPager.addOnScrollListener(PagerScrollListener(this@MainShopFragment))

            codesPager.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            codesPager.addItemDecoration(SpacingItemDecoration(10))
            codesPager.addOnScrollListener(PagerScrollListener(this@MainShopFragment))

            physicalPager.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            physicalPager.addItemDecoration(SpacingItemDecoration(10))
            physicalPager.addOnScrollListener(PagerScrollListener(this@MainShopFragment))

        }
        // These helpers assign an adapter only when the pager does not already hold one of the
        // matching type.
        attachCodesAdapter()
        attachPhysicalGiftsAdapter()

        (binding!!.swipeRefresh as SwipeRefreshLayout).setOnRefreshListener(RefreshListener(this))

        (binding!!.shop as ShopBinding).apply {
            codesTitle.setText(R.string.shop_codes)

            // The string is parsed as HTML so markup in the resource shows as styled text. Legacy
            // mode separates block-level elements with two newlines.
            physicalGiftsTitle.text =
                HtmlCompat.fromHtml(getString(R.string.shop_physical_devices), HtmlCompat.FROM_HTML_MODE_LEGACY)

            bundlesTitle.setText(R.string.shop_bundles)
            toInnerPageBundles.setText(R.string.shop_see_more)
            toInnerPageCodes.setText(R.string.shop_see_more)
            toInnerPagePhysicalGifts.setText(R.string.shop_see_more)
        }

        (binding!!.noConnection as NoConnectionLayoutBinding).apply {
            (title as TextView).setText(R.string.shop_no_internet_connection_title)
            (subtitle as TextView).setText(R.string.shop_no_internet_connection_subtitle)
        }

        (binding!!.generalError as GeneralErrorBinding).apply {
            (message as TextView).setText(R.string.shop_generic_error_message_title)
            (subtitle as TextView).setText(R.string.shop_generic_error_message_subtitle)
        }

        (binding!!.shop as ShopBinding).apply {
            (physicalError.text as AppCompatTextView).text = getString(R.string.shop_offers_devices_unexpected_error)
            (codesError.text as AppCompatTextView).text = getString(R.string.shop_offers_codes_unexpected_error)
            (bundlesError.text as AppCompatTextView).text = getString(R.string.shop_bundles_unexpected_error)
        }

        (binding!!.shop as ShopBinding).apply {
            // The three see-more links each get their own listener class, each built with this
            // fragment.
            toInnerPageBundles.setClickAction(BundlesClickListener(this@MainShopFragment))
            toInnerPageCodes.setClickAction(CodesClickListener(this@MainShopFragment))
            toInnerPagePhysicalGifts.setClickAction(PhysicalGiftsClickListener(this@MainShopFragment))
            // The codes and physical-gift links start hidden, while the bundles link stays
            // visible. setSectionsVisibility shows or hides the hidden two together with their
            // pagers.
            toInnerPagePhysicalGifts.isVisible = false
            toInnerPageCodes.isVisible = false
        }

        // Loading is requested on every view creation, including when the fragment returns from
        // the back stack with a new view, so the data is reloaded each time.
        getViewModel().loadCampaigns()

        getViewModel().loadUserBalance()

    }

    /**
     * Hides the general error layout and cancels its Lottie animation, so the animation does not
     * keep running while hidden.
     */
    fun hideGeneralError() {
        (binding!!.generalError as GeneralErrorBinding).apply {
            // This binding exposes its root through getRoot(), while the no-connection binding
            // below uses the root property.
            getRoot().visibility = View.GONE
            (image as LottieAnimationView).cancelAnimation()
        }
    }

    /**
     * Same pattern for the no-connection layout: it is hidden and its animation is cancelled
     * together.
     */
    fun hideNoConnection() {
        (binding!!.noConnection as NoConnectionLayoutBinding).apply {
            root.visibility = View.GONE
            animationView.cancelAnimation()
        }
    }

    /**
     * A literal rather than the class name, so renaming the class does not change the reported
     * screen name.
     */
    override fun getScreenName(): String {
        return "MainShopFragment"
    }

    /** Offline, the overview gives way to the no-connection layout (DelegatingObserver 4). */
    override fun onConnectionLost(event: ConnectivityMonitor.ConnectionLost) {
        // Sets the flag to true even when it already is. Assigning LiveData.value dispatches to
        // active observers every time, and it must run on the main thread.
        getViewModel().bundlesVisible.value = true
    }

    /** Back online after a loss, the overview returns and loads again. */
    override fun onConnectionAvailable(event: ConnectivityMonitor.ConnectionAvailable) {
        // The flag is reset only when it is currently true. A connection that becomes available
        // without an earlier loss therefore dispatches nothing, and a null value counts as not
        // true.
        if (getViewModel().bundlesVisible.value == true) getViewModel().bundlesVisible.value = false
    }

    /**
     * The first call creates or fetches the activity-scoped instance. Calling this before the
     * fragment is attached to an activity throws IllegalStateException.
     */
    fun getViewModel(): ShopViewModel {
        return viewModelLazy.value
    }

    /**
     * The type check keeps repeated calls from assigning the adapter again, which would make the
     * RecyclerView discard its current item views. If codesAdapter is still null, the pager's
     * adapter is set to null.
     */
    fun attachCodesAdapter() {
        if ((binding!!.shop as ShopBinding).codesPager.adapter !is CodesRewardsAdapter) {
            (binding!!.shop as ShopBinding).codesPager.adapter = codesAdapter
        }
    }

    /**
     * Same rule as attachCodesAdapter, applied to the physical-gift pager and its adapter.
     */
    fun attachPhysicalGiftsAdapter() {
        if ((binding!!.shop as ShopBinding).physicalPager.adapter !is DeviceShopAdapter) {
            (binding!!.shop as ShopBinding).physicalPager.adapter = physicalGiftsAdapter
        }
    }

    /**
     * Applies only to the codes and physical-gift error layouts; the bundles error layout keeps
     * its current visibility. Pass View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setErrorLayoutsVisibility(visibility: Int) {
        (binding!!.shop as ShopBinding).apply {
            (codesError.root as ConstraintLayout).visibility = visibility
            (physicalError.root as ConstraintLayout).visibility = visibility
        }
    }

    /**
     * Covers the codes and physical-gift pagers and their see-more links only. Section titles and
     * all bundle views are left as they are.
     */
    fun setSectionsVisibility(visibility: Int) {
        (binding!!.shop as ShopBinding).apply {
            toInnerPageCodes.visibility = visibility
            codesPager.visibility = visibility
            physicalPager.visibility = visibility
            toInnerPagePhysicalGifts.visibility = visibility
        }
    }

}
