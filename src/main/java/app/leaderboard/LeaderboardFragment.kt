/*
 * Builds the leaderboard screen and connects it to LeaderboardViewModel. onCreateView finds every
 * required child view by id and packs them into a MainScreenBinding, throwing if any is missing.
 * onViewCreated then subscribes observers to the view model's LiveData, paints the XP text with a
 * gradient, and sets up the list, the scroll listener, refresh, the back button and the seasonal
 * decoration, before asking for users. The binding is shared state that is non-null only between
 * onCreateView and onDestroyView, so the helpers check it first and return null once the view is
 * gone.
 */
package app.leaderboard

import app.ui.observers.ScreenDataObserver
import app.ui.observers.ScreenStateObserver
import app.ui.main2.ChangeObserver
import app.ui.main2.ObserverDispatcher
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.jetradarmobile.snowfall.SnowfallView

import gr.ixvoza.cu.cu_vr.R

import app.binding.CurrentUserBinding
import androidx.core.content.ContextCompat
import app.binding.MainScreenBinding
import app.base.BaseActivity
import app.base.BaseFragment
import app.connection.NoConnectionLayoutBinding
import androidx.viewbinding.ViewBindings
import app.decoration.SpacingItemDecoration
import app.binding.SnowflakesBinding as EasterEggsHolder
import app.bottombar.BottomBarBinding as ShimmerBinding
import app.binding.SnowflakesBinding as SnowFlakesHolder
import theme.ThemeMode
import app.ext.setClickAction
import kotlinx.coroutines.Job

class LeaderboardFragment : BaseFragment() {

    companion object {
        const val INITIAL_ZERO = 0

        /**
         * Makes the empty-state container visible and plays the left_right animation on it, with a
         * ShineAnimationListener attached; does nothing when the binding or empty state is null,
         * for example after the view is destroyed.
         */
        fun startShineAnimation( fragment: LeaderboardFragment) {
            fragment.binding?.emptyState?.container?.run {
                visibility = View.VISIBLE
                val anim = AnimationUtils.loadAnimation(this.context, R.anim.left_right)
                anim.setAnimationListener(ShineAnimationListener(this, fragment))

                startAnimation(anim)
            }
        }
    }

    @JvmField
    var binding: MainScreenBinding? = null

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var leaderboardAdapter: LeaderboardAdapter

    /**
     * Cancelled by stopAnimations; null means there is nothing to cancel.
     */
    var shineJob: Job? = null

    /**
     * Created on first access and scoped to this fragment through viewModelFactory(), so the same
     * instance is returned across configuration changes.
     */
    val viewModel: LeaderboardViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory()
        )[LeaderboardViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false; the fragment machinery attaches the
        // returned root itself.
        val view = inflater.inflate(
            R.layout.fragment_leaderboard,
            null,
            false
        )
        // id of the view being looked up, reported when it is missing from the layout
        var missingId = R.id.easterEggsLayout
        // Each lookup that finds nothing leaves the block through return@lookup, with missingId
        // still holding the id that failed, so the exception below can name it; the success path
        // returns root directly from onCreateView.
        run lookup@{
            val easterEggs = ViewBindings.findChildViewById<View>(view, R.id.easterEggsLayout) as SnowfallView? ?: return@lookup
            val easterEggsHolder = EasterEggsHolder(easterEggs, easterEggs, 3)
            // missingId is moved forward before every lookup so it always names the view currently
            // being searched for.
            missingId = R.id.genericErrorLeaderboard
            val genericError = ViewBindings.findChildViewById<View>(view, R.id.genericErrorLeaderboard) ?: return@lookup
            val genericErrorBinding = NoConnectionLayoutBinding.bind(genericError)
            missingId = R.id.leaderboard_back_button
            val backButton = ViewBindings.findChildViewById<View>(view, R.id.leaderboard_back_button) as AppCompatImageButton?
                ?: return@lookup
            missingId = R.id.leaderboard_current_user
            val currentUser = ViewBindings.findChildViewById<View>(view, R.id.leaderboard_current_user) ?: return@lookup
            val currentUserBinding = CurrentUserBinding.bind(currentUser)
            missingId = R.id.leaderboard_footer
            val footer = ViewBindings.findChildViewById<View>(view, R.id.leaderboard_footer) as ConstraintLayout? ?: return@lookup
            missingId = R.id.leaderboard_footer_shadow
            val footerShadow = ViewBindings.findChildViewById<View>(view, R.id.leaderboard_footer_shadow) as AppCompatImageView?
                ?: return@lookup
            missingId = R.id.leaderboard_header_container
            val headerContainer = ViewBindings.findChildViewById<View>(view, R.id.leaderboard_header_container) as ConstraintLayout?
                ?: return@lookup
            missingId = R.id.leaderboard_pagination_loader
            val paginationLoader = ViewBindings.findChildViewById<View>(view, R.id.leaderboard_pagination_loader) as LottieAnimationView?
                ?: return@lookup
            missingId = R.id.leaderboard_recycler_view
            val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.leaderboard_recycler_view) as RecyclerView?
                ?: return@lookup
            missingId = R.id.leaderboard_refresh_layout
            val refreshLayout = ViewBindings.findChildViewById<View>(view, R.id.leaderboard_refresh_layout) as SwipeRefreshLayout?
                ?: return@lookup
            missingId = R.id.leaderboard_scroll_view
            val scrollView = ViewBindings.findChildViewById<View>(view, R.id.leaderboard_scroll_view) as NestedScrollView?
                ?: return@lookup
            missingId = R.id.leaderboard_title
            val title = ViewBindings.findChildViewById<View>(view, R.id.leaderboard_title) as TextView? ?: return@lookup
            missingId = R.id.leaderboard_title_container
            val titleContainer = ViewBindings.findChildViewById<View>(view, R.id.leaderboard_title_container) as ConstraintLayout?
                ?: return@lookup
            missingId = R.id.level_header_text_view
            val levelHeader = ViewBindings.findChildViewById<View>(view, R.id.level_header_text_view) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.noConnectionLayoutLeaderboard
            val noConnection = ViewBindings.findChildViewById<View>(view, R.id.noConnectionLayoutLeaderboard) ?: return@lookup
            val noConnectionBinding = NoConnectionLayoutBinding.bind(noConnection)
            missingId = R.id.rank_header_text_view
            val rankHeader = ViewBindings.findChildViewById<View>(view, R.id.rank_header_text_view) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.shimmer_view_leaderboard
            val shimmer = ViewBindings.findChildViewById<View>(view, R.id.shimmer_view_leaderboard) as ShimmerFrameLayout?
                ?: return@lookup
            val shimmerBinding = ShimmerBinding(shimmer)
            missingId = R.id.snowFlakesLayout
            val snowFlakes = ViewBindings.findChildViewById<View>(view, R.id.snowFlakesLayout) as SnowfallView? ?: return@lookup
            val snowFlakesHolder = SnowFlakesHolder(snowFlakes, snowFlakes, 2)
            missingId = R.id.username_header_text_view
            val usernameHeader = ViewBindings.findChildViewById<View>(view, R.id.username_header_text_view) as AppCompatTextView?
                ?: return@lookup
            missingId = R.id.xp_header_text_view
            val xpHeader = ViewBindings.findChildViewById<View>(view, R.id.xp_header_text_view) as AppCompatTextView?
                ?: return@lookup
            // The layout root must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            val root = view as ConstraintLayout
            binding = MainScreenBinding(
                root, easterEggsHolder, genericErrorBinding, backButton, currentUserBinding, footer,
                footerShadow, headerContainer, paginationLoader, recyclerView, refreshLayout,
                scrollView, title, titleContainer, levelHeader, noConnectionBinding,
                rankHeader, shimmerBinding, snowFlakesHolder, usernameHeader, xpHeader
            )
            return root
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // readable resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment, which can outlive its view, does not keep the
        // destroyed hierarchy alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered again on the next onViewCreated instead of piling up.
        viewModel.leaderboard.observe(viewLifecycleOwner, LeaderboardObserver(this, 0))
        viewModel.firstPageLoading.observe(viewLifecycleOwner, ScreenDataObserver(this, 2))
        viewModel.nextPageLoading.observe(viewLifecycleOwner, ScreenStateObserver(this, 3))
        viewModel.error.observe(viewLifecycleOwner, ObserverDispatcher(this, 5))
        viewModel.sessionExpiredEvent.observe(
            viewLifecycleOwner,
            ChangeObserver(this, 4)
        )

        // gradient for xp
        with(binding?.emptyState?.xp) {
            // Skips the gradient when the empty-state XP view is not available.
            this ?: return@with

            // The gradient runs horizontally from 0 to the width of the current text, with five
            // evenly spaced colours mirrored around the middle one, and CLAMP repeats the edge
            // colour beyond the ends; for text 120 px wide the stops fall at 0, 30, 60, 90 and 120
            // px. The width is measured once here, so later text changes keep the old span.
            val linearGradient = LinearGradient(
                0F,
                0F,
                paint.measureText(text.toString()),
                textSize,
                intArrayOf(
                    ContextCompat.getColor(context, R.color.daily_bonus_xp_gradient_color_edge),
                    ContextCompat.getColor(context, R.color.leaderboard_xp_gradient_color_intermediate),
                    ContextCompat.getColor(context, R.color.daily_bonus_xp_gradient_color_middle),
                    ContextCompat.getColor(context, R.color.leaderboard_xp_gradient_color_intermediate),
                    ContextCompat.getColor(context, R.color.daily_bonus_xp_gradient_color_edge)
                ),
                null,
                Shader.TileMode.CLAMP
            )
            paint.shader = linearGradient
        }

        // Starts in the content state: the scroll view and logo are shown and the loader and error
        // animation are stopped and hidden.
        hideLoadingViews()
        binding?.refreshLayout?.setOnRefreshListener(LeaderboardObserver(this, 5))

        leaderboardAdapter = LeaderboardAdapter()
        with(binding?.list) {
            this ?: return@with
            // Spacing decoration is added once here; onViewCreated runs once per view, so
            // decorations do not stack.
            addItemDecoration(
                SpacingItemDecoration(INITIAL_ZERO, 20)
            )
            layoutManager = LinearLayoutManager(context)
            adapter = leaderboardAdapter
            // With nested scrolling off, the list scrolls as part of the outer NestedScrollView,
            // which is why scroll changes are watched on the scroll view rather than on the list.
            isNestedScrollingEnabled = false
        }
        // binding was assigned by onCreateView before this callback runs.
        val scrollChangedListener = ScrollChangedListener(
            binding!!.scrollView,
            this
        )
        // Registers the listener immediately, while the attach listener below keeps it in sync
        // with window attachment.
        binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener(scrollChangedListener)
        binding?.scrollView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Removing before adding ensures the listener is registered only once when the view is
            // attached again.
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
                v.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
            }

            // Removed on detach so the tree observer does not keep calling into this fragment
            // after the view leaves the window.
            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
            }
        })

        binding?.backButton?.setClickAction(BackClickAction(this))

        // Christmas mode shows the snowfall view in sessionProvider and Easter mode the one in
        // topBar; any other mode leaves both as the layout defines them.
        binding?.run {
            when {
                viewModel.configurationStorage.seasonalMode == ThemeMode.CHRISTMAS_MODE -> {
                    sessionProvider.snowfallView.visibility = View.VISIBLE
                }
                viewModel.configurationStorage.seasonalMode == ThemeMode.EASTER_MODE -> {
                    topBar.snowfallView.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
        // Requested last, after every observer is attached, so the first results reach the screen.
        viewModel.retrieveUsers()
    }

    /**
     * Returns "LeaderboardFragment", the simple class name.
     */
    override fun getTagName(): String {
        return LeaderboardFragment::class.java.simpleName
    }

    /**
     * The session expired while loading: the host sends the user back to the splash screen.
     */
    fun onEventReceived() {
        (activity as BaseActivity?)?.redirectToSplash()
    }

    /**
     * Shows the content views, then stops and hides the loading animation and the error view;
     * returns the binding, or null when there is no view.
     */
    fun hideLoadingViews(): MainScreenBinding? = with(binding) {
        this ?: return null
        setViewsVisibility(View.VISIBLE)
        animationLoader.cancelAnimation()
        animationLoader.visibility = View.GONE
        errorBinding.animationView.cancelAnimation()
        errorBinding.root.visibility = View.GONE
        this
    }

    /**
     * Stops the empty-state animations, cancels any pending shine job and hides both the empty
     * state and the content; returns null when there is no view.
     */
    fun stopAnimations(): MainScreenBinding? = with(binding) {
        this ?: return null
        emptyState.root.clearAnimation()
        emptyState.container.clearAnimation()
        shineJob?.cancel()
        emptyState.root.visibility = View.GONE
        content.visibility = View.GONE
        this
    }

    /**
     * Applies one View visibility constant to both the scroll view and the logo; returns null when
     * there is no view.
     */
    fun setViewsVisibility(visibility: Int): MainScreenBinding? = with(binding) {
        this ?: return null
        scrollView.visibility = visibility
        logo.visibility = visibility
        this
    }

}
