/*
 * Holds the dashboard's screen state as LiveData and single events that HomeFragment observes, and
 * loads user, eligibility and menu data through the repository. Construction posts the daily-bonus
 * flag, launches campaign loading, applies the opt-out to the app rating data, and identifies the
 * push and analytics contact by channel id. CU Around eligibility runs from
 * checkCuAroundEligibility into updateEligibilityState, which sets the play, retry, loading and
 * tip values together. loadUserDetails refreshes the user on the background dispatcher, then reads
 * the stored copy on the main dispatcher to fill crystals, level and menu. Values set through
 * .value must be set on the main thread, so the suspend loaders switch to the main dispatcher
 * first.
 */
package dashboard

import app.analytics.TealiumManager
import android.location.Location
import android.net.Uri
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.network.ApiException
import apprater.AppRater
import app.base.BaseViewModel
import app.burgermenu.BurgerMenuDisplayConditions
import com.urbanairship.UAirship
import connectivity.ConnectivityMonitor
import app.network.SingleLiveEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dispatch.DispatcherProvider
import fenralix.FenraLixManager
import app.entity.NewsEntity
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.unity.model.GameActivityParams
import gr.ixvoza.cu.network.model.objects.cu_around.EligibilityDto
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto
import gr.ixvoza.cu.network.model.objects.user.UserProfileDto
import gr.ixvoza.cu.network.model.objects.user.XpDto
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.preferences.AppStateStore
import app.preferences.ConsentSettings
import app.preferences.FeatureFlagStore
import app.preferences.NumericStore
import app.preferences.PrivacyFlags
import app.repository.RemoteApi
import text.StringFormatter

class DashboardViewModel(
    val settingsStorageManager: AppStateStore,
    val goToShopStorageManager: FeatureFlagStore,
    val displayAnimationStorageManager: PrivacyFlags,
    val configurationStorageManager: ConsentSettings,
    val featureStorageManager: NumericStore,
    val fenraLixManager: FenraLixManager,
    val tealiumManager: TealiumManager,
    val dispatcherProvider: DispatcherProvider,
    dataManager: RemoteApi,
    connectivity: ConnectivityMonitor
) : BaseViewModel(
    dataManager,
    connectivity
) {

    //timers
    var livesTimer: CountDownTimer? = null
    var dailyBonusTimer: CountDownTimer? = null
    var lastLocation: Location? = null
    var isLifeRegenerating = false
    var hasLocationPermission: Boolean = false

    //live Data
    val countdownVisibleData = MutableLiveData<CountdownTimerVisibleData>()
    val isDailyBonusVisible = MutableLiveData<Boolean>()
    val isLoadingDailyBonus = MutableLiveData<Boolean>()
    val remainingTimeMillis = MutableLiveData<Long?>()
    val tipText = MutableLiveData<String?>()
    val userLives = MutableLiveData<Int?>()
    val gameParams = MutableLiveData<GameActivityParams>()
    val maxLives = MutableLiveData<Int?>()
    val isEligibleVisible = MutableLiveData<Boolean?>()
    val isNotInRadiusVisible = MutableLiveData<Boolean?>()
    val isPlayVisible = MutableLiveData<Boolean?>()
    val isRetryVisible = MutableLiveData<Boolean?>()
    val isAroundLoading = MutableLiveData<Boolean?>()
    val partnerLogo = MutableLiveData<String?>()
    val tipData = MutableLiveData<DisplayTipData?>()
    val snackbarEvent = SingleLiveEvent<Any?>()
    val userProfileData = MutableLiveData<NewsEntity?>()
    val isDailyBonusEnabled = MutableLiveData<Boolean?>()
    val isMenuVisible = MutableLiveData<Boolean?>()
    val isTimerVisible = MutableLiveData<Boolean?>()
    val partnerName = MutableLiveData<String?>()
    val cuAroundImagePreviewData = MutableLiveData<CuAroundImagePreviewData>()
    val tipVisibility = MutableLiveData<Any?>()
    val displayMenuData = MutableLiveData<DisplayMenuData>()
    val isShopVisible = MutableLiveData<Boolean?>()
    val isLevelUpVisible = MutableLiveData<Boolean?>()
    val xpData = MutableLiveData<XpData>()
    var eligibility: EligibilityDto? = null

    //snackbar
    val snackbarData = MutableLiveData<DisplaySnackbarData>()
    var animationJob: Job? = null
    val navigationEvent = SingleLiveEvent<Any?>()

    // check connectivity snackbar actions
    override fun isConnected(): Boolean {
        // When offline, posts an indefinite network-error snackbar and returns false. When online,
        // fires navigationEvent with null and returns true. Both use postValue, so this may run
        // off the main thread.
        return if (!connectivityMonitor.isNetworkAvailable()) {
            snackbarData.postValue(
                DisplaySnackbarData(
                    true,
                    R.string.exception_msg_network
                )
            )
            false
        } else {
            navigationEvent.postValue(null)
            true
        }
    }

    /**
     * isDailyBonusEnabled starts as a copy of the stored isFirstRun flag.
     */
    init {
        // daily bonus enabled on first run
        isDailyBonusEnabled.postValue(settingsStorageManager.isFirstRun)
        // start loading campaigns
        viewModelScope.launch(
            dispatcherProvider.mainDispatcher(),
            block = { loadCampaigns() }
        )
        // AppRater must be initialized before this view model is built, or construction throws.
        val appRating = AppRater.instance
            ?: throw RuntimeException("AppRating is null. Did you forgot to call initialize first?")
        val optedOut = configurationStorageManager.isOptedOut
        val ratingData = appRating.ratingData
        // Rating stays enabled only while the user has not opted out: an opted-out user gets
        // isEnabled false.
        if (ratingData != null) {
            ratingData.isEnabled = !optedOut
        }
        // persist rating data
        appRating.saveRatingData(ratingData)
        // With no channel id, neither the contact identify call nor the analytics track call runs.
        fenraLixManager.getChannelId()?.let { channelId ->
            UAirship.shared().contact.identify(channelId)
            tealiumManager.track(channelId)
        }
    }

    /**
     * Despite its name, loadUserDetails also routes its failures here, so any exception passed in
     * is reported to Crashlytics.
     */
    internal fun logEligibilityError(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    /**
     * Marks the daily bonus as loading and visible, and hides the countdown while still carrying
     * maxLives as its remaining lives.
     */
    fun onUserDetailsLoaded(userDetails: UserDetailsDto) {
        isLoadingDailyBonus.value = true
        isDailyBonusVisible.value = true
        maxLives.value = userDetails.maxLives
        countdownVisibleData.value = CountdownTimerVisibleData(false, null, userDetails.maxLives)
    }

    /**
     * ELIGIBLE returns early and leaves tipVisibility alone. The other two handled states fall
     * through to reset tipVisibility. Any other state returns with nothing changed.
     */
    fun updateEligibilityState(state: EligibilityState, eligibilityDto: EligibilityDto?) {
        when (state) {
            EligibilityState.ELIGIBLE -> {
                isEligibleVisible.value = true
                isPlayVisible.value = true
                isAroundLoading.value = false
                isRetryVisible.value = false
                // A null dto gives a null logo and a null tip.
                partnerLogo.value = eligibilityDto?.partner?.logo
                tipData.value = DisplayTipData(
                    state, eligibilityDto?.partner?.infoText?.let {
                        StringFormatter.format(
                            it, eligibilityDto.mission.missionText
                        )
                    }
                )
                return
            }

            EligibilityState.ELIGIBLE_NOT_IN_RADIOUS -> {
                isNotInRadiusVisible.value = true
                isPlayVisible.value = false
                // Outside the radius, the loading indicator stays on and Play is hidden.
                isAroundLoading.value = true
                isRetryVisible.value = false
                partnerLogo.value = null
                tipData.value = DisplayTipData(state, null)
            }

            EligibilityState.NOT_ELIGIBLE -> {
                // The launched local load does not block this method, so the flags below are set
                // straight away.
                viewModelScope.launch(
                    dispatcherProvider.mainDispatcher(),
                    block = { loadLocalUserDataCuAround() }
                )
                isPlayVisible.value = false
                isAroundLoading.value = false
                isRetryVisible.value = true
                partnerLogo.value = null
                tipData.value = DisplayTipData(state, null)
            }

            else -> {
                return
            }
        }
        // Setting null signals tipVisibility observers once the not-in-radius or not-eligible
        // state is applied.
        tipVisibility.value = null
    }

    fun checkCuAroundEligibility() {
        // Without location permission, no request is sent and the state goes straight to
        // NOT_ELIGIBLE.
        if (hasLocationPermission) {
            viewModelScope.launch(dispatcherProvider.mainDispatcher()) {
                try {
                    // With no known location, the check is sent with coordinates 0.0, 0.0.
                    val response = repository.checkEligibility(
                        lastLocation?.latitude ?: 0.0,
                        lastLocation?.longitude ?: 0.0
                    )
                    // An unsuccessful response changes nothing: no state, no preview, no stored
                    // eligibility.
                    if (response.success) {
                        eligibility = response.data
                        val mission = response.data.mission
                        updateEligibilityState(EligibilityState.ELIGIBLE, response.data)
                        cuAroundImagePreviewData.value = CuAroundImagePreviewData(mission.code, mission.image)
                    }
                } catch (e: Exception) {
                    logEligibilityError(e)
                    // Only an ApiException switches to the not-in-radius state. Every exception is
                    // logged and passed to handleAuthError.
                    if (e is ApiException) {
                        updateEligibilityState(EligibilityState.ELIGIBLE_NOT_IN_RADIOUS, null)
                    }
                    handleAuthError(e)
                }
            }
        } else {
            updateEligibilityState(EligibilityState.NOT_ELIGIBLE, null)
        }
    }

    /**
     * Under one day the format is hh:mm:ss, so 3,725,000 ms gives "01:02:05". From one day up it
     * is days and hours, so 90,000,000 ms (25 h) gives "1d 1h". Null gives an empty string.
     */
    fun formatCountdown(timeDelta: Long?): String {
        if (timeDelta == null) {
            return ""
        }
        val millis = timeDelta
        val remainingDays = TimeUnit.MILLISECONDS.toDays(millis)
        return String.format(
            Locale.getDefault(), if (remainingDays < 1) "%02d:%02d:%02d" else "%dd %dh",
            *(if (remainingDays < 1) {
                arrayOf<Any>(
                    TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millis)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millis)
                    )
                )
            } else {
                val remainingHours = TimeUnit.MILLISECONDS.toHours(millis) - TimeUnit.DAYS.toHours(
                    remainingDays
                )
                arrayOf<Any>(remainingDays, remainingHours)
            })
        )
    }

    // actions for daily bonus observers
    fun resetDailyBonusFlag() {
        // Acts only while isFirstRun is true. It clears isSyncPending, then re-posts isFirstRun,
        // which is still true at that point.
        if (!settingsStorageManager.isFirstRun) {
            return
        }
        settingsStorageManager.isSyncPending = false
        isDailyBonusEnabled.postValue(settingsStorageManager.isFirstRun)
    }

    // data classes
    data class CountdownTimerVisibleData(
        val visible: Boolean,
        val timeDelta: Long?,
        val remainingLives: Int?
    )

    data class DisplayTipData(@JvmField val eligibilityState: EligibilityState, @JvmField val tip: String?)

    data class CuAroundImagePreviewData(@JvmField val code: String, @JvmField val url: String?)

    data class DisplayMenuData(
        val userProfileDto: UserProfileDto?,
        val displayConditions: BurgerMenuDisplayConditions
    )

    /**
     * Carries the user's previous XP value, level name and level limit beside the current XpDto.
     */
    data class XpData(
        val xpDto: XpDto?,
        val oldXpValue: Int,
        val oldLevelName: String?,
        val oldLevelLimit: Int
    )

    /**
     * Read by DashboardObserver's snackbar branch: whether the snackbar is indefinite, and a
     * string resource id.
     */
    data class DisplaySnackbarData(val isIndefinite: Boolean, val resourceId: Int)

    /**
     * A null retryCount keeps the stored value. label and batchSize are written even when null.
     */
    fun saveUserProgress(retryCount: Int?, label: String?, batchSize: Int?) {
        retryCount?.let {
            featureStorageManager.retryCount = it
        }
        featureStorageManager.label = label
        featureStorageManager.setBatchSize(batchSize)
    }

    /**
     * Returns the milliseconds left until endTime, or null when endTime is null or already
     * reached. For example, an endTime 5,000 ms ahead gives about 5000.
     */
    fun remainingTimeMillis(endTime: Long?): Long? {
        return endTime?.let {
            if (System.currentTimeMillis() < it) endTime - System.currentTimeMillis() else null
        }
    }

    // ── What HomeFragment shows ───────────────────────────────────────────────

    val showNetworkError = MutableLiveData<Boolean>()
    val crystalsText = MutableLiveData<String>()
    val levelProgress = MutableLiveData<LevelProgress>()
    val maxLevelName = MutableLiveData<String>()
    val bigBangProgress = MutableLiveData<BigBangProgress>()
    val startGame = SingleLiveEvent<GameActivityParams>()
    val stageImageUrl = MutableLiveData<Uri?>()
    val partnerImageUrl = MutableLiveData<Uri?>()
    val isNotEligibleForAround = MutableLiveData<Boolean>()
    /** CU Around's Play is enabled whenever the user may play (isPlayVisible, true exactly then). */
    val aroundPlayEnabled: LiveData<Boolean> = Transformations.map(isPlayVisible) { it == true }
    val showLevelUpButton = MutableLiveData<Boolean>()
    val isArEnabled = MutableLiveData<Boolean>()
    val isVrEnabled = MutableLiveData<Boolean>()
    val dailyBonusCounterText = MutableLiveData<String>()
    val showDailyBonusCounter = MutableLiveData<Boolean>()
    val playError = MutableLiveData<String?>()
    val badgeState = MutableLiveData<Boolean>()
    val campaignVisible = MutableLiveData<Boolean>()
    val campaignDescription = MutableLiveData<String>()
    val menuItems = MutableLiveData<List<app.menu.MenuItem>>()
    val openShop = SingleLiveEvent<Any?>()
    val openDailyBonus = SingleLiveEvent<Any?>()
    val badgesChanged = SingleLiveEvent<Any?>()
    val showAroundStage = SingleLiveEvent<Any?>()
    val requestLocation = SingleLiveEvent<Any?>()
    val permissionEvent = SingleLiveEvent<Any?>()
    val crystalRewardShown = SingleLiveEvent<Any?>()
    /** The daily-bonus counter's animations: it grows and its text fades in, then it closes. */
    val growDailyBonusCounter = SingleLiveEvent<Any?>()
    val hideDailyBonusCounter = SingleLiveEvent<Any?>()

    /** The game's parameters come with the play click; nothing is fetched before it. */
    val fetchBeforePlay = false
    /**
     * Returns the whole last eligibility, which stays null until a check succeeds.
     */
    val aroundGameId: EligibilityDto?
        get() = eligibility

    data class LevelProgress(val progress: Int?, val partnerName: String, val max: Int?)

    data class BigBangProgress(val oldProgress: Int, val newProgress: Int, val maxLevel: Int, val partnerName: String)

    /**
     * Refreshes the user from the server (the stored copy stays when that fails), then shows the
     * stored user: lives or the countdown to the next play, crystals, level and XP.
     */
    suspend fun loadUserDetails() {
        /**
         * A failed refresh does not stop the stored user from being shown below. The error is
         * logged and passed to handleAuthError.
         */
        try {
            withContext(dispatcherProvider.backgroundDispatcher()) { repository.loadUserDetails() }
        } catch (e: Exception) {
            logEligibilityError(e)
            handleAuthError(e)
        }
        /**
         * Switches to the main dispatcher because showUserDetails sets LiveData through .value.
         */
        withContext(dispatcherProvider.mainDispatcher()) { showUserDetails() }
    }

    private suspend fun showUserDetails() {
        loadLocalUserData()
        // When no user is stored, the menu is still built with a null profile and the other values
        // keep their old state.
        val stored = repository.fetchUserDetails()
        // The side menu: the profile header, and its items under the server's feature flags.
        displayMenuData.value = DisplayMenuData(
            stored?.userProfile,
            BurgerMenuDisplayConditions(
                configurationStorageManager.isDailyBonus,
                configurationStorageManager.isXpPoints,
                configurationStorageManager.isLeaderboard
            )
        )
        stored?.let { details ->
            crystalsText.value = details.crystals.toString()
            // The mode button offers the other mode; level-up opens once the user has a level.
            isArEnabled.value = settingsStorageManager.isFirstRun
            isVrEnabled.value = !settingsStorageManager.isFirstRun
            showLevelUpButton.value = details.userXps?.level != null
            val xp = details.userXps
            val level = xp?.level
            // On the last level only the level name is shown. Otherwise progress runs toward the
            // next level's XP limit. With no level, neither value is set.
            if (level?.isLastLevel == true) {
                maxLevelName.value = level.name ?: ""
            } else if (level != null) {
                levelProgress.value = LevelProgress(xp.xpPoints, level.name ?: "", xp.nextLevel?.xpLimit)
            }
        }
    }

    /** The CU Around tip follows the eligibility at the last known location. */
    suspend fun loadTipData() = withContext(dispatcherProvider.mainDispatcher()) {
        // Runs on the main dispatcher because the eligibility path sets LiveData through .value.
        checkCuAroundEligibility()
    }

    /** The news popup: the user's latest news, once. */
    suspend fun loadNews() = withContext(dispatcherProvider.mainDispatcher()) {
        checkNews()
    }

    suspend fun loadBigBangGameParams() = withContext(dispatcherProvider.mainDispatcher()) {
        startGame()
    }

    suspend fun loadAroundGameParams() = withContext(dispatcherProvider.mainDispatcher()) {
        startCuGame()
    }

    /**
     * The daily-bonus counter: shown after a while with the time left, grown with its text faded
     * in, then closed again.
     */
    suspend fun runCountdown(onTick: (String) -> Unit, onFinished: () -> Unit, onFailed: () -> Unit) {
        // The first step shows the counter. The second passes the current counter text to onTick
        // (skipped while it is null) and fires the grow event. The last step fires the hide event
        // and calls onFinished.
        try {
            animateDailyBonusTimer({ showDailyBonusCounter.value = true }, {
                dailyBonusCounterText.value?.let(onTick)
                growDailyBonusCounter.value = null
            }, {
                hideDailyBonusCounter.value = null
                onFinished()
            })
        } catch (e: IllegalStateException) {
            onFailed()
        }
    }

    val openLevelUp = SingleLiveEvent<Any?>()
    val openCampaign = SingleLiveEvent<Any?>()

    /** AR mode (the camera is granted): stored, and the button offers VR. */
    fun onUserDetailsLoaded() {
        settingsStorageManager.isFirstRun = false
        isArEnabled.value = false
        isVrEnabled.value = true
    }

    /** VR mode (the game reads it as isFirstRun): stored, and the button offers AR. */
    fun onVrClicked() {
        // The reverse of the no-argument onUserDetailsLoaded: stores true, hides VR and offers AR.
        settingsStorageManager.isFirstRun = true
        isVrEnabled.value = false
        isArEnabled.value = true
    }

    fun onLevelUpClicked() {
        // Fires the single event with null, so each observer gets one signal for this click.
        openLevelUp.value = null
    }

    fun onCampaignClicked() {
        openCampaign.value = null
    }
}
