/*
 * Shows the daily bonus screen. It builds its view binding by hand from the inflated layout, then
 * connects the screen to an activity-scoped DailyBonusViewModel. onCreate pulls dependencies from
 * the component provider. onCreateView looks up every required child view and fails with the
 * missing resource name. onViewCreated sets texts, spacing and button handling, then registers one
 * observer per LiveData on the view lifecycle. Both connectivity callbacks write the
 * noConnectionError flag, and onViewCreated, onConnectionLost, showContent and applyViewStyles all
 * read the lateinit binding, so they need onCreateView to have run first.
 */
package ui.dailybonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import animation.scaleDown
import animation.scaleUp
import app.ext.setClickAction
import app.base.BaseFragment
import com.jetradarmobile.snowfall.SnowfallView
import connectivity.ConnectivityMonitor
import app.decoration.SpacingItemDecoration
import databinding.DailyBonusFragmentBinding
import app.connection.NoConnectionLayoutBinding as GeneralErrorBinding
import app.di.FragmentComponent
import app.dialogs.DelegatingObserver
import app.popup.PopupManager
import app.dialogs.DelegatingStateObserver
import app.ui.main2.ChangeObserver
import app.ui.observers.ScreenDataObserver
import app.ui.observers.ScreenEventObserver
import app.ui.main2.ObserverDispatcher as MainObserverDispatcher
import app.ui.observers.CampaignStateObserver
import app.binding.SnowflakesBinding as EasterEggsHolder
import gr.ixvoza.cu.cu_vr.R
import app.connection.NoConnectionLayoutBinding
import app.binding.SnowflakesBinding as SnowFlakesHolder
import theme.ThemeMode
import views.ViewFinder
import java.util.Objects

/**
 * Extends BaseFragment: onCreate fills the dependency fields declared there, and the connectivity
 * callbacks below override its hooks.
 */
class DailyBonusFragment : BaseFragment() {

    /**
     * Scoped to the activity through requireActivity(), so the instance and its LiveData values
     * outlive this fragment's view. Anything else in that activity asking the same store for
     * DailyBonusViewModel gets the same object. lazy defers creation until the first read.
     */
    val viewModel: DailyBonusViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory()).get(DailyBonusViewModel::class.java) }

    lateinit var binding: DailyBonusFragmentBinding

    /**
     * Returns the simple class name, "DailyBonusFragment".
     */
    override fun getScreenName(): String = DailyBonusFragment::class.java.simpleName

    val isBottomNavVisible: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provider = componentProvider
        // Without a component provider, none of the three dependencies below are assigned. Each
        // requireNonNull turns a null from the component into an immediate NullPointerException
        // with that message.
        if (provider != null) {
            // A provider of any other type fails this cast with ClassCastException.
            val fragmentComponent = provider as FragmentComponent
            val viewModelStoreProvider = fragmentComponent.appComponent.viewModelStoreProvider()
            Objects.requireNonNull(viewModelStoreProvider, "Cannot return null from a non-@Nullable component method")
            this.viewModelStoreProvider = viewModelStoreProvider
            val tealiumManager = fragmentComponent.appComponent.tealiumManager()
            Objects.requireNonNull(tealiumManager, "Cannot return null from a non-@Nullable component method")
            this.tealiumManager = tealiumManager
            val connectivityMonitor = fragmentComponent.appComponent.connectivityMonitor()
            Objects.requireNonNull(connectivityMonitor, "Cannot return null from a non-@Nullable component method")
            this.connectivityMonitor = connectivityMonitor
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.daily_bonus_fragment, null, false)
        // Holds the id of the child view being looked up, reported if it is missing
        var missingId = R.id.constraint_helper
        // Each lookup first updates missingId, then on a null result leaves this labelled block
        // through return@bind, so control falls to the throw below carrying the id that was not
        // found. When every view exists, the return at the end of the block exits onCreateView and
        // the throw is never reached.
        run bind@{
            val constraintHelper = ViewFinder.findChildViewById(view, R.id.constraint_helper) ?: return@bind
            missingId = R.id.container_eligibility_timer
            // Only a null result turns into return@bind. A view that exists but has another type
            // fails the cast with ClassCastException instead of producing the missing-view
            // message.
            val containerEligibilityTimer =
                ViewFinder.findChildViewById(view, R.id.container_eligibility_timer) as ConstraintLayout?
                    ?: return@bind
            missingId = R.id.daily_rewards_cancel_btn
            val dailyRewardsCancelBtn =
                ViewFinder.findChildViewById(view, R.id.daily_rewards_cancel_btn) as AppCompatImageButton?
                    ?: return@bind
            missingId = R.id.daily_rewards_claim_bg
            val dailyRewardsClaimBg =
                ViewFinder.findChildViewById(view, R.id.daily_rewards_claim_bg) as AppCompatImageView?
                    ?: return@bind
            missingId = R.id.daily_rewards_constraint_helper
            val dailyRewardsConstraintHelper =
                ViewFinder.findChildViewById(view, R.id.daily_rewards_constraint_helper) ?: return@bind
            missingId = R.id.daily_rewards_image_title
            val dailyRewardsImageTitle =
                ViewFinder.findChildViewById(view, R.id.daily_rewards_image_title) as AppCompatImageView?
                    ?: return@bind
            missingId = R.id.daily_rewards_list
            val dailyRewardsList =
                ViewFinder.findChildViewById(view, R.id.daily_rewards_list) as RecyclerView? ?: return@bind
            missingId = R.id.daily_rewards_price_comment
            val dailyRewardsPriceComment =
                ViewFinder.findChildViewById(view, R.id.daily_rewards_price_comment) as TextView? ?: return@bind
            missingId = R.id.daily_rewards_price_container
            val dailyRewardsPriceContainer =
                ViewFinder.findChildViewById(view, R.id.daily_rewards_price_container) as ConstraintLayout?
                    ?: return@bind
            missingId = R.id.daily_rewards_price_image
            val dailyRewardsPriceImage =
                ViewFinder.findChildViewById(view, R.id.daily_rewards_price_image) as ImageView? ?: return@bind
            missingId = R.id.daily_rewards_price_value
            val dailyRewardsPriceValue =
                ViewFinder.findChildViewById(view, R.id.daily_rewards_price_value) as TextView? ?: return@bind
            missingId = R.id.daily_rewards_subtitle
            val dailyRewardsSubtitle =
                ViewFinder.findChildViewById(view, R.id.daily_rewards_subtitle) as AppCompatTextView?
                    ?: return@bind
            missingId = R.id.daily_rewards_xp_text
            val dailyRewardsXpText =
                ViewFinder.findChildViewById(view, R.id.daily_rewards_xp_text) as AppCompatTextView?
                    ?: return@bind
            missingId = R.id.easterEggsLayout
            val easterEggsView = ViewFinder.findChildViewById(view, R.id.easterEggsLayout) ?: return@bind
            // This cast is non-nullable because the view is already known to exist. Anything other
            // than a SnowfallView throws ClassCastException, and the same SnowfallView is passed
            // twice to the holder.
            val easterEggsSnowfall = easterEggsView as SnowfallView
            val easterEggsLayout = EasterEggsHolder(easterEggsSnowfall, easterEggsSnowfall, 3)
            missingId = R.id.eligibility_daily_bonus_clock_image
            val eligibilityDailyBonusClockImage =
                ViewFinder.findChildViewById(view, R.id.eligibility_daily_bonus_clock_image) as ImageView?
                    ?: return@bind
            missingId = R.id.eligibility_daily_bonus_subtitle_timer
            val eligibilityDailyBonusSubtitleTimer =
                ViewFinder.findChildViewById(view, R.id.eligibility_daily_bonus_subtitle_timer) as AppCompatTextView?
                    ?: return@bind
            missingId = R.id.eligibility_daily_bonus_timer
            val eligibilityDailyBonusTimer =
                ViewFinder.findChildViewById(view, R.id.eligibility_daily_bonus_timer) as AppCompatTextView?
                    ?: return@bind
            missingId = R.id.errorLayoutDailyBonus
            val errorLayoutView = ViewFinder.findChildViewById(view, R.id.errorLayoutDailyBonus) ?: return@bind
            // GeneralErrorBinding is an import alias of NoConnectionLayoutBinding, so the error
            // include and the no-connection include are bound by the same class.
            val errorLayoutDailyBonus = GeneralErrorBinding.bind(errorLayoutView)
            missingId = R.id.noConnectionLayoutDailyBonus
            val noConnectionView =
                ViewFinder.findChildViewById(view, R.id.noConnectionLayoutDailyBonus) ?: return@bind
            val noConnectionLayoutDailyBonus = NoConnectionLayoutBinding.bind(noConnectionView)
            missingId = R.id.noDailyBonusContainer
            val noDailyBonusContainer =
                ViewFinder.findChildViewById(view, R.id.noDailyBonusContainer) as ConstraintLayout?
                    ?: return@bind
            missingId = R.id.noDailyBonusContainerSubtitle
            val noDailyBonusContainerSubtitle =
                ViewFinder.findChildViewById(view, R.id.noDailyBonusContainerSubtitle) as AppCompatTextView?
                    ?: return@bind
            missingId = R.id.noDailyBonusContainerTitle
            val noDailyBonusContainerTitle =
                ViewFinder.findChildViewById(view, R.id.noDailyBonusContainerTitle) as AppCompatTextView?
                    ?: return@bind
            missingId = R.id.snowFlakesLayout
            val snowFlakesView = ViewFinder.findChildViewById(view, R.id.snowFlakesLayout) ?: return@bind
            val snowFlakesSnowfall = snowFlakesView as SnowfallView
            val snowFlakesLayout = SnowFlakesHolder(snowFlakesSnowfall, snowFlakesSnowfall, 2)
            // The root cast requires the layout's top view to be a ConstraintLayout. Arguments
            // must follow the constructor's order, since several neighbours share a type and a
            // swap would still compile.
            binding = DailyBonusFragmentBinding(
                view as ConstraintLayout,
                constraintHelper,
                containerEligibilityTimer,
                dailyRewardsCancelBtn,
                dailyRewardsClaimBg,
                dailyRewardsConstraintHelper,
                dailyRewardsImageTitle,
                dailyRewardsList,
                dailyRewardsPriceComment,
                dailyRewardsPriceContainer,
                dailyRewardsPriceImage,
                dailyRewardsPriceValue,
                dailyRewardsSubtitle,
                dailyRewardsXpText,
                easterEggsLayout,
                eligibilityDailyBonusClockImage,
                eligibilityDailyBonusSubtitleTimer,
                eligibilityDailyBonusTimer,
                errorLayoutDailyBonus,
                noConnectionLayoutDailyBonus,
                noDailyBonusContainer,
                noDailyBonusContainerSubtitle,
                noDailyBonusContainerTitle,
                snowFlakesLayout
            )
            return binding.root
        }
        // Worked case: if daily_rewards_list is absent, missingId was set to
        // R.id.daily_rewards_list just before its lookup. getResourceName then yields a
        // "package:id/daily_rewards_list" string, so the exception names that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // The cancel button gets both a scaleUp with a RefreshRewardsAction and a click action
            // built from the button and this fragment.
            dailyRewardsCancelBtn.apply {
                scaleUp(RefreshRewardsAction(this@DailyBonusFragment))
                setClickAction(BackButtonClickAction(this, this@DailyBonusFragment))
            }

            // Runs once for each newly created view, so a recreated RecyclerView receives one
            // decoration rather than a growing stack. The values 10 and 30 are passed as given.
            dailyRewardsList.addItemDecoration(
                SpacingItemDecoration(
                    horizontal = 10,
                    vertical = 30
                )
            )

            // These texts come from string resources and are set again each time the view is
            // created.
            dailyRewardsSubtitle.text = getString(R.string.daily_bonus_subtitle)
            noDailyBonusContainerTitle.text = getString(R.string.daily_bonus_empty_list_error_title)
            dailyRewardsPriceComment.text = getString(R.string.daily_bonus_success_claim)
            eligibilityDailyBonusSubtitleTimer.text = getString(R.string.daily_bonus_timer_title)
            // All ten observers are bound to viewLifecycleOwner, so they detach when the view is
            // destroyed and are added again on recreation. Because the view model lives with the
            // activity, LiveData then hands each current value to the new observer. Every observer
            // receives this fragment and an integer argument.
            viewModel.dailyBonusItems.observe(
                viewLifecycleOwner,
                ObserverDispatcher(this@DailyBonusFragment, 0)
            )
            viewModel.dailyBonusRewards.observe(
                viewLifecycleOwner,
                DelegatingStateObserver(this@DailyBonusFragment, 1)
            )
            viewModel.noConnectionError.observe(
                viewLifecycleOwner,
                CampaignStateObserver(this@DailyBonusFragment, 2)
            )
            viewModel.fetchError.observe(
                viewLifecycleOwner,
                NavigationObserver(this@DailyBonusFragment, 0)
            )
            viewModel.noItemsAvailable.observe(
                viewLifecycleOwner,
                ScreenEventObserver(this@DailyBonusFragment, 1)
            )
            viewModel.claimError.observe(
                viewLifecycleOwner,
                DailyBonusObserver(this@DailyBonusFragment, 5)
            )
            viewModel.serverErrorMessage.observe(
                viewLifecycleOwner,
                ScreenDataObserver(this@DailyBonusFragment, 1)
            )
            viewModel.dailyBonusNotEligible.observe(
                viewLifecycleOwner,
                MainObserverDispatcher(this@DailyBonusFragment, 4)
            )
            viewModel.isEligible.observe(
                viewLifecycleOwner,
                ChangeObserver(this@DailyBonusFragment, 3)
            )
            viewModel.errorText.observe(
                viewLifecycleOwner,
                DelegatingObserver(this@DailyBonusFragment, 1)
            )
        }
        // The if/else makes at most one of the two SnowfallViews visible. For any other
        // consentState, both keep the visibility the layout gives them.
        if (viewModel.configurationStorageManager.consentState == ThemeMode.CHRISTMAS_MODE) {
            binding.snowFlakesLayout.snowfallView.visibility = View.VISIBLE
        } else if (viewModel.configurationStorageManager.consentState == ThemeMode.EASTER_MODE) {
            binding.easterEggsLayout.snowfallView.visibility = View.VISIBLE
        }
    }

    override fun onConnectionAvailable(event: ConnectivityMonitor.ConnectionAvailable) {
        // Only the flag changes here and no view is shown again directly; any visible change comes
        // from the noConnectionError observer registered in onViewCreated.
        viewModel.noConnectionError.value = false
    }

    override fun onConnectionLost(event: ConnectivityMonitor.ConnectionLost) {
        // The binding must already be set, because reading the lateinit binding before
        // onCreateView throws UninitializedPropertyAccessException.
        binding.apply {
            // INVISIBLE keeps the error layout's space, while GONE removes the list and the empty
            // container from the layout. The flag is set last, so an observer run by this
            // assignment sees those views already hidden.
            errorLayoutDailyBonus.root.visibility = View.INVISIBLE
            dailyRewardsList.visibility = View.GONE
            noDailyBonusContainer.visibility = View.GONE
            viewModel.noConnectionError.value = true
        }
    }

    /** The close's first step (CloseDialogAction): a popup still on screen goes before the screen. */
    fun dismissDialog() = PopupManager.dismissCurrent()

    /** Shows the rewards list again (the content flag of ScreenStateObserver 2). */
    fun showContent() {
        binding.dailyRewardsList.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Reads fragment.binding, so it must run after onCreateView. Seven views scale down with
         * action objects taken from INSTANCE fields. Only the price container's scaleDown gets an
         * action built with the fragment, CloseActivityAction.
         */
        @JvmStatic
        fun applyViewStyles(fragment: DailyBonusFragment) {
            fragment.binding.apply {
                dailyRewardsImageTitle.scaleDown(NoOpActionE.INSTANCE)
                dailyRewardsSubtitle.scaleDown(NoOpActionF.INSTANCE)
                containerEligibilityTimer.scaleDown(NoOpActionG.INSTANCE)
                dailyRewardsList.scaleDown(NoOpActionH.INSTANCE)
                errorLayoutDailyBonus.root.scaleDown(NoOpActionT.INSTANCE)
                noDailyBonusContainer.scaleDown(NoOpActionU.INSTANCE)
                noConnectionLayoutDailyBonus.root.scaleDown(NoOpActionV.INSTANCE)
                dailyRewardsPriceContainer.scaleDown(CloseActivityAction(fragment))
            }
        }
    }
}
