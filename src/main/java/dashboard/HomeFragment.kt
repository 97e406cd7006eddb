/*
 * Runs the app's main dashboard screen. It binds the dashboard layout and its side-menu drawer,
 * wires the buttons, and mirrors the LiveData of a DashboardViewModel into the views through
 * observe(), which onViewCreated calls first. onResume starts the loads of user details and tips,
 * re-enables the buttons that prepareForNavigation disabled, registers the location-provider
 * receiver and starts the countdowns; onPause stops the receiver, the location updates and the
 * timers again, so resume and pause must stay paired. Leaving the screen goes through
 * openActivity, openScreen and openDailyBonus, and each of them first disables the main buttons.
 * Camera and location prompts use request codes 100, 300, 400 and 500, and
 * onRequestPermissionsResult routes each code back to the action that asked for it.
 */
package dashboard

import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.text.format.DateUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import bonus.BonusFetcher
import app.burgermenu.BurgerMenuNavigator
import app.burgermenu.CategorySpacingDecoration
import app.burgermenu.BurgerMenuAdapter
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.MessageCenter
import databinding.DashboardBinding
import extensions.animateProgressBar
import extensions.animateTextCounter
import extensions.setSafeOnClickListener
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.application.CUARApplication
import gr.ixvoza.cu.cu_vr.ui.main.DashboardActivity
import androidx.lifecycle.viewModelScope
import gr.ixvoza.cu.cu_vr.unity.model.GameActivityParams
import java.util.logging.Level
import java.util.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.launch
import listeners.BonusFetchListener
import permissions.PermissionUtils
import apprater.AppRater
import sound.SoundPlayer
import app.preferences.NumericStore
import theme.ThemeMode

/**
 * Fragment holding the dashboard and its end-side drawer. binding is assigned in onCreateView, so
 * any method that touches the views is only usable between onCreateView and onDestroyView, which
 * is what isViewAvailable checks.
 */
class HomeFragment : BaseFragment() {

    /**
     * The two location permission names are shared by the permission check, the update request and
     * the rationale test in onRequestPermissionsResult.
     */
    companion object {
        private const val ACCESS_FINE = Manifest.permission.ACCESS_FINE_LOCATION
        private const val ACCESS_COARSE = Manifest.permission.ACCESS_COARSE_LOCATION
        const val INSTANCE_ID = 0
        const val ZERO = 0

        /** The binding is read only while the fragment's view exists. */
        @JvmStatic
        fun isViewAvailable(fragment: HomeFragment): Boolean = fragment.view != null
    }

    // ── ViewModel ─────────────────────────────────────────────────────────────

    val viewModel: DashboardViewModel by lazy {
        // Kept in this fragment's own viewModelStore, so the model outlives the view but not the
        // fragment. It is built on first access through viewModelFactory, and every coroutine
        // below runs in its viewModelScope.
        ViewModelProvider(viewModelStore, viewModelFactory).get(DashboardViewModel::class.java)
    }

    // ── Injected dependencies ─────────────────────────────────────────────────

    @Inject
    lateinit var locationManager: LocationManager

    /**
     * Although it is annotated, the shown code sets this client by hand in onAttach from
     * LocationServices and the attaching context. locationManager and featureStorageManager are
     * also set there, from the application graph.
     */
    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Assigned in onViewCreated, which runs before onResume starts updates with it and onPause
     * removes them. Each fix it receives replaces the view model's lastLocation and triggers an
     * eligibility check.
     */
    lateinit var locationCallback: LocationCallback

    /**
     * Holds batchId, a stored end time in epoch milliseconds. The countdown in onResume and the
     * daily-bonus dot in refreshBadges compare it with System.currentTimeMillis(), and clearing it
     * to null marks the bonus as available.
     */
    @Inject
    lateinit var featureStorageManager: NumericStore

    /** Closes the side menu before running the selected menu action. */
    var navigationCallback: BurgerMenuNavigator = object : BurgerMenuNavigator {
        override fun openDailyBonus() {
            binding.dashboardMainLayout.closeDrawer(GravityCompat.END)
            // The 200 ms delay gives the drawer time to start closing before the next screen
            // opens. Posting to the main looper keeps the click on the UI thread.
            Handler(Looper.getMainLooper()).postDelayed({ this@HomeFragment.openDailyBonus() }, 200L)
        }

        // Uses the same close-then-delay sequence for any activity class and ends in openActivity,
        // which disables the dashboard buttons before it starts target.
        override fun <T> navigateTo(target: Class<T>) {
            binding.dashboardMainLayout.closeDrawer(GravityCompat.END)
            Handler(Looper.getMainLooper()).postDelayed({ openActivity(target) }, 200L)
        }
    }

    // ── State flags ───────────────────────────────────────────────────────────

    // Fields for BonusObserver, which counts the crystals up by the reward once.
    @JvmField
    var hasCrystalReward = false
    /**
     * The number of crystals to count up. It is set together with hasCrystalReward from a daily
     * bonus result, and both are reset when crystalRewardShown fires.
     */
    @JvmField
    var crystalReward = 0
    /**
     * Set by onActivityResult for request 3003 with result 7463. The next onResume clears it and
     * runs a BonusFetcher exactly once.
     */
    var needsRefresh = false

    /**
     * Every inbox change recomputes the badges. The listener is added in onViewCreated and removed
     * in onDestroyView, because refreshBadges reads the binding.
     */
    private val inboxListener = InboxListener { refreshBadges() }

    /**
     * Set in onCreateView and never cleared. After onDestroyView it still points at the old views
     * until the next onCreateView replaces it.
     */
    lateinit var binding: DashboardBinding

    // ── BaseFragment ──────────────────────────────────────────────────────────

    override fun getScreenName(): String = HomeFragment::class.java.simpleName

    fun isTopLevel(): Boolean = true

    /**
     * True only while the fragment is added and its activity exists and is not finishing. An
     * activity that is already finishing fails the check even though isAdded may still be true.
     */
    fun isFragmentActive(): Boolean {
        val currentActivity = activity
        return currentActivity != null && !currentActivity.isFinishing && isAdded
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Logger.getGlobal().log(Level.INFO, "DashboardDebug: onAttach. Initializing injections from the application graph")
        (context.applicationContext as CUARApplication).appGraph.let {
            // Both values come from the application's appGraph, so the application object must be
            // a CUARApplication or the cast throws during attach.
            locationManager = it.provideLocationManager()
            featureStorageManager = it.provideSharedPrefs()
        }
        fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as its lifecycle owner, so the callback is active only
        // while the fragment is at least started. It replaces the activity's default back
        // handling: back first closes an open end drawer, and otherwise asks before finishing.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val drawer = binding.dashboardMainLayout
                if (drawer.isDrawerOpen(GravityCompat.END)) {
                    binding.dashboardMainLayout.closeDrawer(GravityCompat.END)
                } else {
                    // The cast assumes DashboardActivity is the host. The positive button finishes
                    // that activity; the negative button, back or a tap outside only dismisses the
                    // dialog.
                    val dashboardActivity = activity as DashboardActivity
                    val message = resources.getString(R.string.alert_dialog_msg_from_main)
                    val dialog = AlertDialog.Builder(
                        ContextThemeWrapper(dashboardActivity, R.style.CU_Components_Exit_AlertDialog)
                    ).setMessage(message)
                        .setCancelable(true)
                        .setTitle(R.string.alert_dialog_title_from_main)
                        .setPositiveButton(R.string.alert_dialog_positive_btn_from_main) { _, _ ->
                            dashboardActivity.finish()
                        }
                        .setNegativeButton(R.string.alert_dialog_negative_btn_from_main) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }
                        .create()
                    // If the window is null or the drawable cannot be set, the exception is
                    // swallowed and the dialog is still shown with its default background.
                    try {
                        dialog.window!!.setBackgroundDrawableResource(R.drawable.alert_dialog_bg)
                    } catch (e: Exception) {
                    }
                    dialog.show()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Both loads run in the view model's scope on its background dispatcher. They report back
        // only through the LiveData watched in observe(), so their results reach whatever view is
        // current.
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.backgroundDispatcher()) {
            viewModel.loadUserDetails()
        }
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.backgroundDispatcher()) {
            viewModel.loadTipData()
        }
        viewModel.isConnected()

        // Re-enables the buttons that prepareForNavigation turned off before the last navigation,
        // and resets the scroll to the top.
        binding.homeLayout.dashboardShopButtonActionBar.isEnabled = true
        binding.homeLayout.dashboardMenuButtonActionBar.isEnabled = true
        binding.homeLayout.crystalsView.isEnabled = true
        binding.homeLayout.bigBangView.dashboardPlayButton.isEnabled = true
        binding.homeLayout.cuAroundView.dashboardEligibilityButton.isEnabled = true
        binding.homeLayout.campaignView.homeCampaignBackground.isEnabled = true
        binding.homeLayout.mainScrollView.scrollTo(0, 0)

        // At most one branch runs. A pending go-to-shop flag wins and is cleared before the shop
        // opens, so coming back from the shop does not open it again. Otherwise a pending
        // animation flag is only cleared.
        when {
            viewModel.goToShopStorageManager.isGoToShop() -> {
                viewModel.goToShopStorageManager.setGoToShop(false)
                openScreen(DashboardActivity.SHOP_ACTIVITY)
            }
            viewModel.displayAnimationStorageManager.isDisplayAnimation() -> {
                viewModel.displayAnimationStorageManager.setDisplayAnimation(false)
            }
        }

        val providerIntentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        // Matched by the unregisterReceiver in onPause. Registering here keeps exactly one
        // registration per resumed period.
        activity?.registerReceiver(locationReceiver, providerIntentFilter)

        // With GPS or network on, updates are requested, which quietly returns when no location
        // permission is held. With both providers off, the stage shows its default image.
        when {
            isLocationEnabled() -> requestLocationUpdates()
            else -> showCuAroundStage()
        }

        // AppRater.instance must be set before this runs. A null instance throws a
        // RuntimeException here, and again in onPause.
        activity?.let {
            val appRating = AppRater.instance
                ?: throw RuntimeException("AppRating is null. Did you forgot to call initialize first?")
            appRating.showDialog(it)
        }

        // The flag is consumed first, so the fetch runs once per game result rather than on every
        // resume.
        if (needsRefresh) {
            needsRefresh = false
            BonusFetcher(BonusFetchListener()).execute()
        }

        refreshBadges()

        // These are the callbacks for runCountdown. Each tick writes the CU Around timer text,
        // finishing refreshes the badges so the bonus dot can reappear, and failing falls back to
        // the stage image.
        val onCountdownTick: (String) -> Unit = { text ->
            binding.homeLayout.cuAroundView.cuAroundCountDownTimer.text = text
        }
        val onCountdownFinished: () -> Unit = { refreshBadges() }
        val onCountdownFailed: () -> Unit = { showCuAroundStage() }
        val endTime = featureStorageManager.batchId
        // Only count down while the stored end time is still in the future
        if (endTime != null && endTime >= System.currentTimeMillis()) {
            val remaining = viewModel.remainingTimeMillis(featureStorageManager.batchId)
            // A null remaining time clears the stored end time, so refreshBadges and later resumes
            // treat the bonus as available.
            if (remaining == null) {
                featureStorageManager.batchId = null
            } else {
                // Kept on the view model so onPause can cancel it; each resume builds a new timer.
                // Example: with 90 000 ms remaining, the first tick posts formatElapsedTime(89),
                // which is "01:29", and one more tick follows each second.
                viewModel.livesTimer = object : CountDownTimer(remaining, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        viewModel.dailyBonusCounterText.postValue(
                            DateUtils.formatElapsedTime(millisUntilFinished / 1000)
                        )
                    }

                    override fun onFinish() {
                        // Clearing the end time when the timer reaches zero lets refreshBadges
                        // show the bonus dot again.
                        featureStorageManager.batchId = null
                    }
                }.start()
            }
            // This is launched without a dispatcher, so runCountdown runs on viewModelScope's main
            // dispatcher. The job is stored for onPause to cancel, and it starts whether or not
            // remaining was null.
            viewModel.animationJob = viewModel.viewModelScope.launch {
                viewModel.runCountdown(onCountdownTick, onCountdownFinished, onCountdownFailed)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the receiver and the location updates started in onResume, and cancels both timers
        // and the countdown job if they are set.
        activity?.unregisterReceiver(locationReceiver)
        fusedLocationClient.removeLocationUpdates(locationCallback)
        viewModel.livesTimer?.cancel()
        viewModel.dailyBonusTimer?.cancel()
        viewModel.animationJob?.cancel()

        // Collapses the bonus counter, so every resume starts from a hidden counter.
        binding.homeLayout.dashboardDailyBonusCounterText.alpha = 0f
        binding.homeLayout.dashboardDailyBonusCounter.visibility = View.GONE
        val appRating = AppRater.instance
            ?: throw RuntimeException("AppRating is null. Did you forgot to call initialize first?")
        appRating.dismissDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the container's layout params are not applied to the root.
        // bind then looks up the fragment_dashboard views on it.
        val view         = inflater.inflate(R.layout.fragment_dashboard, null, false)
        binding = DashboardBinding.bind(view)

        return binding.root
    }

    override fun onDestroyView() {
        // The listener is removed before super, so inbox changes stop reaching refreshBadges once
        // the views are torn down.
        MessageCenter.shared().inbox.removeListener(inboxListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are attached before loadNews is launched, so its result is delivered to them.
        observe()
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.backgroundDispatcher()) {
            viewModel.loadNews()
        }
        // May open the location prompt; the user's answer comes back to onRequestPermissionsResult
        // with code 300.
        checkLocationPermission()

        // Created here, after the permission check, and used by onResume to start updates. Every
        // fix replaces lastLocation and rechecks CU Around eligibility.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                viewModel.lastLocation = result.lastLocation
                viewModel.checkCuAroundEligibility()
            }
        }

        androidx.lifecycle.q0_2.t = viewModel.settingsStorageManager.isMusicEnabled()
        SoundPlayer.enabled = viewModel.settingsStorageManager.isSoundsEnabled()
        activity?.applicationContext?.let { androidx.lifecycle.q0_2.l(it) }

        // Listeners are set once per view. The navigation helpers disable the main buttons, and
        // onResume enables them again.
        setupClickListeners()

        (activity as DashboardActivity).initSnackBar(binding.dashboardMainLayout)

        // The tips are HTML strings. Legacy mode turns their tags into styled spans before they
        // are shown.
        binding.homeLayout.bigBangView.bigBangTip.text =
            HtmlCompat.fromHtml(getString(R.string.bb_card_tip), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.homeLayout.cuAroundView.cuAroundTip.text =
            HtmlCompat.fromHtml(getString(R.string.around_card_tip), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.homeLayout.cuAroundView.cuAroundTipMessage.setText(R.string.tip_not_eligible_to_play)
        binding.homeLayout.cuAroundView.dashboardEligibilityButtonText.setText(R.string.around_eligibility_subtitle)

        // Zero elevation draws the drawer without a shadow over the dashboard.
        binding.dashboardMainLayout.setDrawerElevation(0f)

        // Runs only while an activity is attached. The spacing decoration takes
        // main_menu_item_spacing in pixels, truncated from the dimension's float value.
        activity?.let {
            binding.homeMenuLayout.mainMenuRecyclerView.layoutManager = LinearLayoutManager(
                it,
                RecyclerView.VERTICAL,
                false
            )
            binding.homeMenuLayout.mainMenuRecyclerView.addItemDecoration(
                CategorySpacingDecoration(
                    resources.getDimension(R.dimen.main_menu_item_spacing).toInt()
                )
            )
        }

        // Christmas and Easter modes swap the crystal icon and show their own overlays; any other
        // mode restores the plain icon and hides all four overlays.
        activity?.resources?.let { resources ->
            when (viewModel.configurationStorageManager.seasonalMode) {
                ThemeMode.CHRISTMAS_MODE -> {
                    binding.homeLayout.scoreCrystalImageView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.lootmeskoufi, null
                        )
                    )
                    binding.homeLayout.bigBangSeasonable.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.snow_big, null
                        )
                    )
                    binding.homeLayout.bigBangSeasonable.visibility = View.VISIBLE
                    binding.homeLayout.cuAroundSeasonable.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.snow_small, null
                        )
                    )
                    binding.homeLayout.cuAroundSeasonable.visibility = View.VISIBLE
                    binding.homeLayout.snowFlakeViewHome.root.visibility = View.VISIBLE
                }
                ThemeMode.EASTER_MODE -> {
                    binding.homeLayout.scoreCrystalImageView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bunny_loot, null
                        )
                    )
                    binding.homeLayout.bigBangSeasonable.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.grass_big, null
                        )
                    )
                    binding.homeLayout.bigBangSeasonable.visibility = View.VISIBLE
                    binding.homeLayout.cuAroundSeasonable.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.grass_small, null
                        )
                    )
                    binding.homeLayout.cuAroundSeasonable.visibility = View.VISIBLE
                    binding.homeLayout.easterEggsViewHome.root.visibility = View.VISIBLE
                }
                else -> {
                    binding.homeLayout.scoreCrystalImageView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.loot, null
                        )
                    )
                    binding.homeLayout.bigBangSeasonable.visibility = View.GONE
                    binding.homeLayout.cuAroundSeasonable.visibility = View.GONE
                    binding.homeLayout.easterEggsViewHome.root.visibility = View.GONE
                    binding.homeLayout.snowFlakeViewHome.root.visibility = View.GONE
                }
            }
        }

        // Besides adding the listener, the current unread count is posted now, so the menu dot is
        // correct before any inbox change arrives.
        MessageCenter.shared().inbox.addListener(inboxListener)
        viewModel.badgeState.postValue(MessageCenter.shared().inbox.unreadCount > 0)
    }

    // ── Permission result ─────────────────────────────────────────────────────

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Camera permission asked from the Big Bang play button
        if (requestCode == 100) {
            // An empty or denied result sets isFirstRun, which stops onPlayClicked from asking
            // again. Either way the play flow is retried, so a denial still lets the game start.
            if (grantResults.isEmpty() ||
                grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.settingsStorageManager.isFirstRun = true
            }
            onPlayClicked()
        }
        // Location permission result
        else if (requestCode == 300) {
            // On a grant nothing more happens here; location updates start on the next onResume or
            // provider change.
            if (grantResults.isNotEmpty() &&
                grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            showCuAroundStage()
            val currentActivity = activity ?: return

            // After a denial, no rationale for either permission usually means the system will not
            // show the prompt again, so that toast is shown; otherwise the plain denial toast is
            // shown.
            val message = when {
                !shouldShowRequestPermissionRationale(ACCESS_FINE) &&
                    !shouldShowRequestPermissionRationale(ACCESS_COARSE) ->
                    R.string.permissions_no_location_dont_ask_again

                else -> R.string.permissions_no_location_accepted
            }
            Toast.makeText(
                currentActivity,
                message,
                Toast.LENGTH_LONG
            ).show()
        }
        else if (requestCode == 400) {
            // Code 400 comes from the AR button and from the view model's permissionEvent. A grant
            // continues to onUserDetailsLoaded, a denial with no rationale offers the app
            // settings, and any other denial does nothing.
            when {
                grantResults.isNotEmpty() && grantResults.firstOrNull() ==
                        PackageManager.PERMISSION_GRANTED -> {
                    viewModel.onUserDetailsLoaded()
                }

                !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                    showCameraSettingsDialog()
                }
            }
        }
        // Camera permission asked from the CU Around play button
        else if (requestCode == 500) {
            // A grant re-enters onCuAroundPlayClicked, which now passes its camera check and
            // starts the CU Around flow.
            if (grantResults.isNotEmpty() &&
                grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
            ) {
                onCuAroundPlayClicked()
            } else {
                val currentActivity = activity ?: return
                Toast.makeText(
                    currentActivity,
                    R.string.permissions_no_camera_accepted,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    // ── Observers ─────────────────────────────────────────────────────────────

    private fun observe() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed.
        // The play button shows the lives, or the countdown to the next play.
        viewModel.countdownVisibleData.observe(viewLifecycleOwner, PlayButtonObserver(this, 0))
        // The user's news, if any, in a popup.
        viewModel.userProfileData.observe(viewLifecycleOwner, DialogObserver(this, 0))
        // The crystals count, counted up by the reward after a daily bonus.
        viewModel.userLives.observe(viewLifecycleOwner, BonusObserver(this, 1))
        // The map card's tip: with no lives left it says so.
        viewModel.maxLives.observe(viewLifecycleOwner, HomeCardObserver(this, 1))
        // The CU Around card's loading overlay, shown while the partner is out of reach.
        viewModel.isAroundLoading.observe(viewLifecycleOwner, HomeLottieObserver(this, 0))
        // The CU Around play (visit) button: shown when eligible, hidden out of reach or not eligible.
        viewModel.isPlayVisible.observe(viewLifecycleOwner, ButtonVisibilityObserver(this, 1))
        // The CU Around card: the tip for the eligibility state and the partner's logo.
        viewModel.tipData.observe(viewLifecycleOwner, EligibilityObserver(this, 0))
        viewModel.partnerLogo.observe(viewLifecycleOwner, DashboardObserver2(this, 0))
        // Offline, the network snackbar; an expired session goes back to the splash screen.
        viewModel.snackbarData.observe(viewLifecycleOwner, DashboardObserver(this, 1))
        viewModel.sessionExpiredEvent.observe(viewLifecycleOwner, HomeFlagObserver(this, 1))
        // The eligible mission's image on the CU Around stage.
        viewModel.cuAroundImagePreviewData.observe(viewLifecycleOwner, GameNavigationObserver(this, 0))
        viewModel.crystalsText.observe(viewLifecycleOwner) { text ->
            binding.homeLayout.crystalsTextView.text = text
        }
        // Only a true value shows the toast. onPlayClicked posts false before each attempt, so the
        // error can be raised again on the next tap.
        viewModel.showNetworkError.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                Toast.makeText(requireContext(), R.string.exception_msg_network, Toast.LENGTH_LONG).show()
            }
        }
        viewModel.partnerName.observe(viewLifecycleOwner) { partner ->
            binding.homeLayout.bigBangView.progressBarIconText.text = partner
        }
        viewModel.levelProgress.observe(viewLifecycleOwner) { level ->
            showLevelProgress(level.progress, level.partnerName, level.max)
        }
        viewModel.maxLevelName.observe(viewLifecycleOwner) { name ->
            showMaxLevel(name)
        }
        // Every emission launches a game through the host activity. Both play buttons feed it,
        // either directly or through the view model's parameter loads.
        viewModel.startGame.observe(viewLifecycleOwner) { params ->
            (activity as DashboardActivity).launchGame(params)
        }
        viewModel.stageImageUrl.observe(viewLifecycleOwner) { url ->
            binding.homeLayout.cuStageImageView.setImageURI(url)
        }
        viewModel.partnerImageUrl.observe(viewLifecycleOwner) { url ->
            binding.homeLayout.cuAroundView.partnerImage.setImageURI(url)
        }
        viewModel.isEligibleVisible.observe(viewLifecycleOwner) { eligible ->
            binding.homeLayout.cuAroundView.dashboardEligibilityButton.visibility =
                if (eligible == true) View.VISIBLE else View.GONE
        }
        viewModel.showLevelUpButton.observe(viewLifecycleOwner) { show ->
            binding.homeLayout.bigBangView.dashboardLevelUpButton.visibility =
                if (show) View.VISIBLE else View.GONE
        }
        viewModel.bigBangProgress.observe(viewLifecycleOwner) { progress ->
            updateBigBangProgress(
                progress.oldProgress,
                progress.newProgress,
                progress.maxLevel,
                progress.partnerName
            )
        }
        viewModel.remainingTimeMillis.observe(viewLifecycleOwner) { millis ->
            binding.homeLayout.cuAroundView.cuAroundCountDownTimer.text = viewModel.formatCountdown(millis)
        }
        viewModel.dailyBonusCounterText.observe(viewLifecycleOwner) { text ->
            binding.homeLayout.dashboardDailyBonusCounterText.text = text
        }
        viewModel.showDailyBonusCounter.observe(viewLifecycleOwner) { show ->
            binding.homeLayout.dashboardDailyBonusCounter.visibility =
                if (show) View.VISIBLE else View.GONE
        }
        // The shown counter grows to its height and its text fades in (onPause left it at zero
        // alpha); at the end the text fades, the counter widens and is hidden.
        viewModel.growDailyBonusCounter.observe(viewLifecycleOwner) { DailyBonusStarAnimation(this).invoke() }
        viewModel.hideDailyBonusCounter.observe(viewLifecycleOwner) { DailyBonusTextAnimation(this).invoke() }
        // A null error, posted before each play attempt, clears the state without a toast.
        viewModel.playError.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
            }
        }
        viewModel.openShop.observe(viewLifecycleOwner) {
            openScreen(DashboardActivity.SHOP_ACTIVITY)
        }
        viewModel.openDailyBonus.observe(viewLifecycleOwner) {
            openDailyBonus()
        }
        viewModel.openLevelUp.observe(viewLifecycleOwner) {
            openScreen(DashboardActivity.LEVEL_UP_ACTIVITY)
        }
        viewModel.openCampaign.observe(viewLifecycleOwner) {
            openScreen(DashboardActivity.CAMPAIGN_ACTIVITY)
        }
        // Each new list gets a new adapter. refreshBadges only notifies whichever adapter is
        // current.
        viewModel.menuItems.observe(viewLifecycleOwner) { items ->
            binding.homeMenuLayout.mainMenuRecyclerView.adapter = BurgerMenuAdapter(items, featureStorageManager)
        }
        // The side menu, built from the user's profile and the server's feature flags.
        viewModel.displayMenuData.observe(viewLifecycleOwner, HomeListObserver(this, 0))
        viewModel.badgesChanged.observe(viewLifecycleOwner) {
            refreshBadges()
        }
        viewModel.showAroundStage.observe(viewLifecycleOwner) {
            showCuAroundStage()
        }
        viewModel.campaignVisible.observe(viewLifecycleOwner) { visible ->
            binding.homeLayout.campaignView.root.visibility = if (visible) View.VISIBLE else View.GONE
        }
        viewModel.isArEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.homeLayout.bigBangView.dashboardArButton.visibility =
                if (enabled) View.VISIBLE else View.GONE
        }
        // Both this observer and refreshBadges set the menu dot from the unread count, and
        // whichever runs last decides.
        viewModel.badgeState.observe(viewLifecycleOwner) { visible ->
            binding.homeLayout.dashboardMenuNotificationActionBar.visibility =
                if (visible) View.VISIBLE else View.GONE
        }
        viewModel.isVrEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.homeLayout.bigBangView.dashboardVrButton.visibility =
                if (enabled) View.VISIBLE else View.GONE
        }
        viewModel.isNotEligibleForAround.observe(viewLifecycleOwner) { notEligible ->
            binding.homeLayout.cuAroundView.dashboardNotEligibleButtonCuAround.visibility =
                if (notEligible) View.VISIBLE else View.GONE
        }
        // Re-enables the CU Around play button that onCuAroundPlayClicked disabled when it was
        // tapped.
        viewModel.aroundPlayEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.homeLayout.cuAroundView.dashboardPlayButtonCuAround.isEnabled = enabled
        }
        viewModel.campaignDescription.observe(viewLifecycleOwner) { description ->
            binding.homeLayout.campaignView.homeCampaignDescription.text = description
        }
        viewModel.requestLocation.observe(viewLifecycleOwner) {
            requestLocationUpdates()
        }
        // The view model can trigger the same camera prompt as the AR button, and the answer
        // arrives with code 400.
        viewModel.permissionEvent.observe(viewLifecycleOwner) {
            requestCameraPermission(400)
        }
        // Clears the reward once it has been shown, so BonusObserver does not count it up again on
        // a later update.
        viewModel.crystalRewardShown.observe(viewLifecycleOwner) {
            hasCrystalReward = false
            crystalReward = 0
        }
    }

    // ── Private UI helpers ────────────────────────────────────────────────────

    private fun setupClickListeners() {
        val homeLayout = binding.homeLayout
        homeLayout.campaignView.homeCampaignBackground.setOnClickListener {
            viewModel.onCampaignClicked()
        }
        homeLayout.cuAroundView.dashboardPlayButtonCuAround.setOnClickListener {
            onCuAroundPlayClicked()
        }
        homeLayout.cuAroundView.dashboardEligibilityButton.setOnClickListener {
            viewModel.checkCuAroundEligibility()
        }
        binding.homeMenuLayout.mainMenuClose.setOnClickListener {
            binding.dashboardMainLayout.closeDrawer(GravityCompat.END)
        }
        homeLayout.dashboardShopButtonActionBar.setOnClickListener {
            openScreen(DashboardActivity.SHOP_ACTIVITY)
        }
        homeLayout.bigBangView.dashboardPlayButton.setOnClickListener {
            onPlayClicked()
        }
        homeLayout.dashboardDailyButtonActionBar.setOnClickListener {
            openDailyBonus()
        }
        homeLayout.dashboardMenuButtonActionBar.setOnClickListener {
            binding.dashboardMainLayout.openDrawer(GravityCompat.END)
        }
        homeLayout.crystalsView.setOnClickListener {
            openScreen(DashboardActivity.SHOP_ACTIVITY)
        }
        homeLayout.bigBangView.dashboardVrButton.setOnClickListener {
            viewModel.onVrClicked()
        }
        homeLayout.bigBangView.dashboardArButton.setOnClickListener {
            // If the camera is already granted, the AR flow continues at once; otherwise it
            // continues from onRequestPermissionsResult with code 400.
            if (requestCameraPermission(400)) {
                viewModel.onUserDetailsLoaded()
            }
        }
        homeLayout.bigBangView.dashboardLevelUpButton.setSafeOnClickListener {
            viewModel.onLevelUpClicked()
        }
    }

    /**
     * Recomputed on resume, on inbox changes, when a countdown finishes and on badgesChanged.
     */
    fun refreshBadges() {
        val homeLayout = binding.homeLayout
        homeLayout.dashboardMenuNotificationActionBar.visibility =
            if (MessageCenter.shared().inbox.unreadCount > 0) View.VISIBLE else View.GONE

        // A missing or past end time shows the daily-bonus dot. Example: an end time 1 000 ms
        // before now shows it, and one 1 000 ms after now hides it.
        val nextBonusTime = featureStorageManager.getBatchId()
        homeLayout.dashboardDailyBonusNotificationActionBar.visibility =
            if (nextBonusTime == null || nextBonusTime.toLong() < System.currentTimeMillis()) View.VISIBLE else View.GONE

        // Null-safe: before menuItems delivers a list there is no adapter, and nothing is
        // notified.
        binding.homeMenuLayout.mainMenuRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * The buttons are disabled even when no activity is attached and nothing is started; they come
     * back on the next onResume.
     */
    fun <T> openActivity(target: Class<T>) {
        prepareForNavigation()
        activity?.let {
            startActivity(Intent(it, target))
        }
    }

    /** Opens a screen that is started by its class name. */
    fun openScreen(className: String) {
        prepareForNavigation()
        activity?.let {
            startActivity(Intent().setClassName(it, className))
        }
    }

    /**
     * Leaving the dashboard: its buttons stay disabled until the next onResume enables them, so
     * a second tap opens nothing twice.
     */
    fun prepareForNavigation() {
        // Covers the shop, menu, crystals, play, eligibility and campaign controls. The daily
        // bonus, VR, AR, level-up and CU Around play buttons stay enabled.
        binding.homeLayout.dashboardShopButtonActionBar.isEnabled = false
        binding.homeLayout.dashboardMenuButtonActionBar.isEnabled = false
        binding.homeLayout.crystalsView.isEnabled = false
        binding.homeLayout.bigBangView.dashboardPlayButton.isEnabled = false
        binding.homeLayout.cuAroundView.dashboardEligibilityButton.isEnabled = false
        binding.homeLayout.campaignView.homeCampaignBackground.isEnabled = false
    }

    /** Loads the user details and the tip again, as on resume. */
    fun reloadDashboard() {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.backgroundDispatcher()) {
            viewModel.loadUserDetails()
        }
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.backgroundDispatcher()) {
            viewModel.loadTipData()
        }
    }

    fun openDailyBonus() {
        prepareForNavigation()
        activity?.let {
            // Request code 3004 matches the branch in onActivityResult that reads the crystal
            // reward.
            startActivityForResult(
                Intent().setClassName(it, DashboardActivity.DAILY_BONUS_ACTIVITY),
                3004
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Unity game activity result
            requestCode == 3003 && resultCode == 7463 -> {
                needsRefresh = true
            }

            // Daily bonus activity result
            requestCode == 3004 && resultCode == 7464 -> {
                // Missing data or a missing extra counts as 0, and only a positive count arms the
                // reward. For example, 25 sets crystalReward to 25 and hasCrystalReward to true,
                // while 0 leaves the previous values in place.
                val crystals = data?.getIntExtra("RESULT_CODE_CRYSTALS", 0) ?: 0
                if (crystals > 0) {
                    hasCrystalReward = true
                    crystalReward = crystals
                }
            }
        }
    }

    // ── CU Around stage ───────────────────────────────────────────────────────

    fun showCuAroundStage() {
        // This is the fallback stage art, used when location is off or denied, when a countdown
        // fails, or when showAroundStage fires.
        binding.homeLayout.cuStageImageView.setImageResource(R.drawable.around_stage)
    }

    // ── Progress helpers ──────────────────────────────────────────────────────

    fun showMaxLevel(partnerName: String) {
        // Fills the bar completely by copying its max into progress.
        binding.homeLayout.bigBangView.progressBarIconText.text = partnerName
        binding.homeLayout.bigBangView.progressBarText.text = getString(R.string.level_up_max_level)
        binding.homeLayout.bigBangView.progressBar.progress = binding.homeLayout.bigBangView.progressBar.max
    }

    fun showLevelProgress(progress: Int?, partnerName: String, max: Int?) {
        binding.homeLayout.bigBangView.progressBarIconText.text = partnerName
        // Null values print as empty strings in the text. With max null, the text shows an empty
        // max and the bar keeps its previous position.
        binding.homeLayout.bigBangView.progressBarText.text =
            getString(R.string.dashboard_progress_bar_text, progress?.toString() ?: "", max?.toString() ?: "")

        // A null or zero max returns before the division, so the bar keeps its previous position.
        if (max == null || max == 0) return
        // Scales into the bar's own range with integer division. Example: bar max 100 with
        // progress 3 of 8 gives 300 / 8 = 37.
        binding.homeLayout.bigBangView.progressBar.progress = binding.homeLayout.bigBangView.progressBar.max * (progress ?: 0) / max
    }

    // ── Vibration ─────────────────────────────────────────────────────────────

    fun vibrateDevice() {
        // Any failure while getting or using the vibrator is logged, not thrown, so play continues
        // without feedback.
        try {
            val vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            when {
                vibrator == null || !vibrator.hasVibrator() -> {
                    Logger.getGlobal().log(Level.INFO, "Vibration device not available")
                }

                // From API 26 on, a one-shot effect of 100 ms at default amplitude is used; older
                // versions use the deprecated duration call with the same length.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                    vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE))

                else -> {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(100L)
                }
            }
        } catch (e: Exception) {
            Logger.getGlobal().log(Level.WARNING, e.toString())
        }
    }

    // ── Location ──────────────────────────────────────────────────────────────

    fun isLocationEnabled(): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    /**
     * Registered only between onResume and onPause. The action is matched through a Regex built
     * from PROVIDERS_CHANGED_ACTION itself, and other actions are ignored.
     */
    val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val matches = intent.action?.matches(Regex(LocationManager.PROVIDERS_CHANGED_ACTION)) ?: false
            when {
                matches && isLocationEnabled() -> {
                    requestLocationUpdates()
                }

                matches -> {
                    // With every provider off, a placeholder Location, whose coordinates are 0.0,
                    // replaces the last fix before eligibility is rechecked.
                    viewModel.lastLocation = Location("service Provider")
                    viewModel.checkCuAroundEligibility()
                }
            }
        }
    }

    fun updateBigBangProgress(
        oldProgressValue: Int,
        newProgressValue: Int,
        maxLevelValue: Int,
        partnerName: String
    ) {
        // A zero max returns before the divisions, leaving the text and the bar unchanged.
        if (maxLevelValue == 0) return

        val textView = binding.homeLayout.bigBangView.progressBarText
        animateTextCounter(textView, oldProgressValue, newProgressValue, maxLevelValue)

        val totalPb = binding.homeLayout.bigBangView.progressBar.max
        // The animation starts from the bar's current position, not from oldProgressValue.
        // Example: bar max 100 with a new progress of 5 of 10 targets 500 / 10 = 50.
        animateProgressBar(
            progressBar = binding.homeLayout.bigBangView.progressBar,
            fromProgress = binding.homeLayout.bigBangView.progressBar.progress,
            toProgress = totalPb * newProgressValue / maxLevelValue
        ) {
            viewModel.saveUserProgress(newProgressValue, partnerName, maxLevelValue)
        }
    }

    // ── Permission checks / requests ──────────────────────────────────────────

    fun checkLocationPermission(): Boolean {
        // Without an activity nothing can be asked, so it reports true. The prompt appears only
        // when both fine and coarse are missing, so coarse alone counts as granted.
        val currentActivity = activity ?: return true
        val shouldCheckRuntimePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        if (shouldCheckRuntimePermission && ContextCompat.checkSelfPermission(
                currentActivity,
                ACCESS_FINE
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(currentActivity, ACCESS_COARSE) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(ACCESS_FINE, ACCESS_COARSE), 300)
            return false
        }
        return true
    }

    /**
     * Returns true at once when PermissionUtils reports the camera as granted. Otherwise it starts
     * the CAMERA prompt under the caller's code and returns false, and the caller continues from
     * onRequestPermissionsResult.
     */
    fun requestCameraPermission(requestCode: Int): Boolean {
        val currentActivity = activity ?: return false
        if (PermissionUtils.PermissionState.GRANTED == PermissionUtils.checkPermission(currentActivity)) {
            return true
        }

        requestPermissions(arrayOf(Manifest.permission.CAMERA), requestCode)
        return false
    }

    fun requestLocationUpdates() {
        // Uses the same both-missing test as checkLocationPermission but only returns; the prompt
        // is left to that method.
        val currentActivity = activity ?: return
        val shouldCheckRuntimePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        if (shouldCheckRuntimePermission && ContextCompat.checkSelfPermission(
                currentActivity,
                ACCESS_FINE
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(currentActivity, ACCESS_COARSE) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Asks for high-accuracy fixes every second, waiting for an accurate first fix. Each one
        // is delivered on the main looper to locationCallback.
        val request = LocationRequest()
            .setWaitForAccurateLocation(true)
            .setInterval(1000L)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }

    /** Prompt the user to open app settings to enable camera. */
    private fun showCameraSettingsDialog() {
        // The dialog is not cancelable, so the user must pick a button. The positive button opens
        // this app's details screen in the system settings.
        val dashboardActivity = activity as DashboardActivity
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(dashboardActivity, R.style.CU_Components_Exit_AlertDialog)
        )
        builder.setTitle(R.string.alert_dialog_request_permission_title)
        builder.setMessage(R.string.alert_dialog_request_permission_msg_settings)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.alert_dialog_request_permission_set_btn) { _, _ ->
            startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:${dashboardActivity.packageName}")
                )
            )
        }
        builder.setNegativeButton(R.string.alert_dialog_request_permission_cancel_btn) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawableResource(R.drawable.alert_dialog_bg)
        dialog.show()
    }

    // ── Game actions ──────────────────────────────────────────────────────────

    fun onPlayClicked() {
        // When offline, an error dialog replaces the whole play flow and nothing after it runs.
        if (!viewModel.isConnected()) {
            val dialog = AlertDialog.Builder(
                ContextThemeWrapper(activity, R.style.CU_Components_Exit_AlertDialog)
            ).setMessage(R.string.exception_msg_network).setCancelable(false)
                .setTitle(R.string.alert_dialog_title_error)
                .setPositiveButton(R.string.map_error_dialog_positive_button_txt) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .create()
            dialog?.let {
                it.window?.setBackgroundDrawableResource(R.drawable.alert_dialog_bg)
                it.show()
            }
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val currentActivity = activity
            // Ask for the camera only until the user has declined it once
            if (currentActivity != null &&
                !viewModel.settingsStorageManager.isFirstRun &&
                PermissionUtils.checkPermission(currentActivity) != PermissionUtils.PermissionState.GRANTED
            ) {
                // The answer returns with code 100, whose handler calls onPlayClicked again.
                requestCameraPermission(100)
                return
            }
        }

        // Vibration and sound only play after the connection and camera checks have passed.
        if (viewModel.settingsStorageManager.isVibrationEnabled) {
            vibrateDevice()
        }
        activity?.applicationContext?.let { SoundPlayer.play(it, R.raw.thumb_button) }

        // Both values are posted, so when they are posted together only the latest pending value
        // reaches the observer: offline leaves true, and online leaves false.
        viewModel.showNetworkError.postValue(false)
        if (!viewModel.isConnected()) {
            viewModel.showNetworkError.postValue(true)
        } else {
            viewModel.playError.postValue(null)
            // fetchBeforePlay decides whether the parameters come from loadBigBangGameParams or
            // whether a game starts at once with no id and no location.
            if (viewModel.fetchBeforePlay) {
                viewModel.viewModelScope.launch(viewModel.dispatcherProvider.backgroundDispatcher()) {
                    viewModel.loadBigBangGameParams()
                }
            } else {
                // Set with value rather than postValue, so an active startGame observer launches
                // the game before this method returns.
                viewModel.startGame.value = GameActivityParams(null, null)
            }
        }
    }

    fun onCuAroundPlayClicked() {
        // When offline it returns silently, unlike the Big Bang button, which shows a dialog.
        if (!viewModel.isConnected()) return
        // Before API 23 the camera check is skipped. Otherwise a missing grant starts the prompt,
        // and code 500 re-enters this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !requestCameraPermission(500)) return

        if (viewModel.settingsStorageManager.isVibrationEnabled) {
            vibrateDevice()
        }
        activity?.applicationContext?.let { SoundPlayer.play(it, R.raw.thumb_button) }

        // Disabled to stop repeat taps until aroundPlayEnabled turns it back on.
        binding.homeLayout.cuAroundView.dashboardPlayButtonCuAround.isEnabled = false

        viewModel.playError.postValue(null)
        if (viewModel.fetchBeforePlay) {
            viewModel.viewModelScope.launch(viewModel.dispatcherProvider.backgroundDispatcher()) {
                viewModel.loadAroundGameParams()
            }
        } else {
            // Without a fetch, the game starts with aroundGameId and the last fix. With no fix,
            // both coordinates fall back to 0.0.
            viewModel.startGame.value = GameActivityParams(
                viewModel.aroundGameId,
                GameActivityParams.Location(
                    viewModel.lastLocation?.latitude ?: 0.0,
                    viewModel.lastLocation?.longitude ?: 0.0
                )
            )
        }
    }
}
