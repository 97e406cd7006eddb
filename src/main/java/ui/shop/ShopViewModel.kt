/*
 * Drives a rewards shop screen: it fetches bundles, ranked physical gifts, the user's claimed
 * gifts and codes, the balance and the user details, and publishes each result through LiveData
 * fields that the view observes. Each loader returns early when offline, then starts a coroutine
 * on the background dispatcher. Some loaders switch to the main dispatcher so they can use
 * setValue, while others use postValue. The empty-state helpers in the companion object read flags
 * written by several loaders. Their results therefore depend on which loads have already finished.
 */
package ui.shop

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import connectivity.ConnectivityMonitor
import app.network.SingleLiveEvent
import app.dispatch.DispatcherProvider
import app.dispatch.backgroundDispatcher
import app.dispatch.mainDispatcher
import app.entity.RewardEntity
import app.entity.RewardPhysicalGiftEntity
import app.preferences.ConsentSettings
import app.repository.RemoteApi
import fenralix.FenraLixManager
import gr.ixvoza.cu.data.model.BundlesModel
import gr.ixvoza.cu.network.model.messages.rewards.ClaimRewardRequest
import gr.ixvoza.cu.network.model.objects.rewards.ClaimPhysicalGiftDto
import gr.ixvoza.cu.network.model.objects.rewards.UserPhysicalGiftDto
import gr.ixvoza.cu.network.model.objects.rewards.bundles.response.ErrorClaimBundleDto
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.gift.GiftType
import ui.gift.PhysicalGiftNavigationTarget

class ShopViewModel(
    @JvmField val dataManager: RemoteApi,
    connectivity: ConnectivityMonitor,
    @JvmField val fenraLixManager: FenraLixManager,
    @JvmField val dispatcherProvider: DispatcherProvider,
    @JvmField val configurationStorageManager: ConsentSettings
) : BaseViewModel(dataManager, connectivity) {

    /**
     * Holds the elapsedRealtime reading of the last click that isClickAllowed accepted; it starts
     * at 0.
     */
    private var lastClickTime: Long = 0

    @JvmField
    val balance = MutableLiveData<String>()
    @JvmField
    val bundles = MutableLiveData<List<RewardEntity>?>()
    @JvmField
    val secondaryGifts = MutableLiveData<List<RewardPhysicalGiftEntity>>()
    @JvmField
    val primaryGifts = MutableLiveData<List<RewardPhysicalGiftEntity>>()
    @JvmField
    val bundlesLoading = SingleLiveEvent<Boolean>()
    @JvmField
    val giftsLoading = SingleLiveEvent<Boolean>()
    @JvmField
    val selectedBundle = SingleLiveEvent<RewardEntity?>()
    @JvmField
    val selectedGift = SingleLiveEvent<RewardPhysicalGiftEntity?>()
    @JvmField
    val selectedUserGift = SingleLiveEvent<RewardPhysicalGiftEntity?>()
    @JvmField
    val isLoading = SingleLiveEvent<Boolean>()

    @JvmField
    val bundleClick = SingleLiveEvent<String?>()
    @JvmField
    val bundleDetailsClick = SingleLiveEvent<RewardEntity?>()
    @JvmField
    val giftClick = SingleLiveEvent<RewardPhysicalGiftEntity?>()
    @JvmField
    val userGiftClick = SingleLiveEvent<RewardPhysicalGiftEntity?>()
    @JvmField
    val giftDetailsClick = SingleLiveEvent<RewardEntity?>()
    @JvmField
    val navigatePhysicalGift = SingleLiveEvent<PhysicalGiftNavigationTarget>()
    @JvmField
    val navigateCuAround = SingleLiveEvent<PhysicalGiftNavigationTarget>()

    @JvmField
    val campaignAvailable = MutableLiveData<Boolean>()
    @JvmField
    val campaignTitle = MutableLiveData<String?>()

    @JvmField
    val userDetails = MutableLiveData<UserDetailsDto?>()

    @JvmField
    val bundleSelection = SingleLiveEvent<RewardEntity?>()
    @JvmField
    val physicalGiftClaimed = SingleLiveEvent<ClaimPhysicalGiftDto?>()
    @JvmField
    val cuAroundGiftClaimed = SingleLiveEvent<ClaimPhysicalGiftDto?>()
    @JvmField
    val bundleClaimError = SingleLiveEvent<ErrorClaimBundleDto?>()
    @JvmField
    val cuAroundClaimError = SingleLiveEvent<String?>()
    @JvmField
    val physicalGiftClaimError = SingleLiveEvent<String?>()

    @JvmField
    val secondaryGiftsVisible = MutableLiveData<Boolean>()
    @JvmField
    val primaryGiftsVisible = MutableLiveData<Boolean>()
    @JvmField
    val bundlesVisible = MutableLiveData<Boolean?>()
    @JvmField
    val noGiftsFlag = MutableLiveData<Boolean?>()

    @JvmField
    val showShop = MutableLiveData<Boolean?>()

    @JvmField
    val giftsEmpty = SingleLiveEvent<Boolean>()
    @JvmField
    val bundlesEmpty = SingleLiveEvent<Boolean>()


    @JvmField
    val userBundles = MutableLiveData<List<RewardEntity>?>()
    @JvmField
    val cuAroundCodes = MutableLiveData<List<UserPhysicalGiftDto>?>()
    @JvmField
    val physicalGifts = MutableLiveData<List<UserPhysicalGiftDto>?>()


    @JvmField
    val showNoBundles = SingleLiveEvent<Boolean>()
    @JvmField
    val userBundlesEmpty = SingleLiveEvent<Boolean>()
    @JvmField
    val giftsListEmpty = SingleLiveEvent<Boolean>()


    /**
     * Does nothing when offline. campaignAvailable becomes true only for a non-null, non-empty
     * list, and the title comes from the first element. When the list is empty, campaignTitle
     * keeps its previous value.
     */
    fun loadCampaigns() {
        if (!connectivityMonitor.isOnline) {
            return
        }
        viewModelScope.launch(dispatcherProvider.backgroundDispatcher) {
            val giftList = dataManager.getGiftList()
            if (giftList != null && giftList.isNotEmpty()) {
                campaignAvailable.postValue(true)
                campaignTitle.postValue(giftList[0].shortDescription)
            } else {
                campaignAvailable.postValue(false)
            }
        }
    }

    /**
     * Routes both the success result and the error message by type: PHYSICAL_GIFT and CU_AROUND
     * each have their own event pair, and any other type drops the outcome silently. The posted
     * error is the exception message, which may be null.
     */
    fun claimPhysicalGift(rewardId: Int?, type: GiftType) {
        if (!connectivityMonitor.isOnline) return
        viewModelScope.launch(dispatcherProvider.backgroundDispatcher) {
            try {
                val resultData = dataManager.claimPhysicalReward(ClaimRewardRequest(rewardId))
                when (type) {
                    GiftType.PHYSICAL_GIFT -> physicalGiftClaimed.postValue(resultData)
                    GiftType.CU_AROUND -> cuAroundGiftClaimed.postValue(resultData)
                    else -> {}
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val errorMsg = e.message
                when (type) {
                    GiftType.PHYSICAL_GIFT -> physicalGiftClaimError.postValue(errorMsg)
                    GiftType.CU_AROUND -> cuAroundClaimError.postValue(errorMsg)
                    else -> {}
                }
            }
        }
    }

    fun loadBundles() {
        if (!connectivityMonitor.isOnline) return
        // Set synchronously before the request starts, so the shop is shown even if the fetch
        // later fails.
        showShop.setValue(true)
        viewModelScope.launch(dispatcherProvider.backgroundDispatcher) {
            // Calls the companion helper, which returns null on any failure; the null then falls
            // into the empty branches below.
            val bundlesResponse = loadBundles(this@ShopViewModel)
            // Switches to main so that setValue can be used and the flags are already updated when
            // the empty-state helpers read them.
            withContext(dispatcherProvider.mainDispatcher) {
                isLoading.setValue(false)
                bundlesLoading.setValue(false)
                val bundleList = bundlesResponse?.bundlesList
                if (!bundleList.isNullOrEmpty()) {
                    bundlesEmpty.value = false
                    bundles.value = bundleList.sortedWith(RewardsSortComparator<RewardEntity>())
                } else {
                    bundlesEmpty.value = true
                }
                val userBundlesList = bundlesResponse?.userBundlesList
                // A null response and an empty list both count as empty, and in those cases
                // userBundles keeps its old value.
                if (userBundlesList.isNullOrEmpty()) {
                    userBundlesEmpty.value = true
                } else {
                    userBundlesEmpty.value = false
                    userBundles.value = bundlesResponse?.userBundlesList
                }
                // The bundle and gift loads run concurrently, so this check only fires once both
                // empty flags read true. Whichever load finishes second can trigger it.
                updateGiftsEmptyState(this@ShopViewModel)
                updateBundlesEmptyState(this@ShopViewModel)
            }
        }
    }

    fun loadGifts() {
        if (!connectivityMonitor.isOnline) return
        showShop.setValue(true)
        viewModelScope.launch(dispatcherProvider.backgroundDispatcher) {
            val giftsResponse = loadGifts(this@ShopViewModel)
            withContext(dispatcherProvider.mainDispatcher) {
                isLoading.setValue(false)
                giftsLoading.setValue(false)
                // A null pair means getRankings threw; in that case the visibility flags and gift
                // lists below are left unchanged.
                if (giftsResponse == null) {
                    giftsEmpty.value = true
                } else {
                    giftsEmpty.value = false
                    val primary = giftsResponse.first
                    // The visibility flag is set to true exactly when the list is null or empty; a
                    // non-empty list is posted together with false.
                    if (primary.isNullOrEmpty()) {
                        primaryGiftsVisible.postValue(true)
                    } else {
                        primaryGiftsVisible.postValue(false)
                        primaryGifts.postValue(primary)
                    }
                    val secondary = giftsResponse.second
                    if (secondary.isNullOrEmpty()) {
                        secondaryGiftsVisible.postValue(true)
                    } else {
                        secondaryGiftsVisible.postValue(false)
                        secondaryGifts.postValue(secondary)
                    }
                }
            }
            // Runs after withContext returns, on the background dispatcher. It can read giftsEmpty
            // directly because that value was set with setValue on main.
            updateGiftsEmptyState(this@ShopViewModel)
        }
    }

    fun loadGiftsHistory() {
        if (!connectivityMonitor.isOnline) return
        viewModelScope.launch(dispatcherProvider.backgroundDispatcher) {
            try {
                val userGiftData = dataManager.getUserPhysicalGiftData()
                // Both lists are posted even when they are null.
                cuAroundCodes.postValue(userGiftData?.cuAroundCodes)
                val physicalGiftsList = userGiftData?.physicalGifts
                physicalGifts.postValue(physicalGiftsList)
                withContext(dispatcherProvider.mainDispatcher) {
                    // True only when both physical gifts and codes are null or empty; for example,
                    // two gifts and no codes gives false.
                    giftsListEmpty.value =
                        physicalGiftsList.isNullOrEmpty() &&
                            userGiftData?.cuAroundCodes.isNullOrEmpty()
                    updateBundlesEmptyState(this@ShopViewModel)
                }
            } catch (e: Exception) {
                // Any failure counts as an empty history, but updateBundlesEmptyState is not
                // called on this path.
                giftsListEmpty.postValue(true)
            }
        }
    }

    fun loadUserBalance() {
        if (!connectivityMonitor.isOnline) {
            // The dash is the placeholder shown whenever no balance can be displayed: when
            // offline, on a null value, or on a non-auth error.
            balance.setValue("-")
            return
        }
        viewModelScope.launch(dispatcherProvider.backgroundDispatcher) {
            try {
                val balanceValue = fenraLixManager.getUserBalance()
                if (balanceValue == null) {
                    balance.postValue("-")
                    return@launch
                }
                // Divides by 100 and formats with two decimals in the Greek locale, which uses a
                // comma as the decimal separator. For example, 12345.0 is shown as "123,45".
                balance.postValue(String.format(Locale.forLanguageTag("el"), "%.02f", balanceValue / 100))
            } catch (e: Exception) {
                // If handleAuthError reports it handled the error, the balance keeps whatever it
                // showed before.
                if (handleAuthError(e)) return@launch
                balance.postValue("-")
            }
        }
    }

    /** The overview's carousels again: the bundles, the physical gifts and the codes. */
    fun reload() {
        // Both loads start their own coroutines, so they run concurrently and finish in no fixed
        // order.
        loadBundles()
        loadGifts()
    }

    /** After a purchase: the user, the balance, the bundles and the history again. */
    fun refresh() {
        // Each call launches independently, so the four results arrive in any order.
        syncUserData()
        loadUserBalance()
        loadBundles()
        loadGiftsHistory()
    }

    // Debounces clicks: ignores any click within 400 ms of the last accepted one.
    fun isClickAllowed(): Boolean {
        if (SystemClock.elapsedRealtime() - lastClickTime < 400) return false
        lastClickTime = SystemClock.elapsedRealtime()
        return true
    }

    fun onBundleClicked(id: String?) {
        // Clicks inside the debounce window are dropped without any event.
        if (isClickAllowed()) {
            bundleClick.value = id
        }
    }

    fun syncUserData() {
        viewModelScope.launch(dispatcherProvider.backgroundDispatcher) {
            // Unlike the other loaders, this one checks connectivity inside the coroutine and
            // still produces a result when offline, by calling fetchUserDetails. Online, it tries
            // loadUserDetails first and falls back to fetchUserDetails on error unless the error
            // was handled as an auth error.
            val userDetailsResult = if (!connectivityMonitor.isOnline) {
                dataManager.fetchUserDetails()
            } else {
                try {
                    dataManager.loadUserDetails()
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (handleAuthError(e)) return@launch
                    dataManager.fetchUserDetails()
                }
            }
            userDetails.postValue(userDetailsResult)
        }
    }

    /**
     * The helpers take the view model as a parameter and work only through its public fields and
     * members.
     */
    companion object {

        /**
         * Swallows every exception and returns null, without consulting handleAuthError.
         */
        private suspend fun loadGifts(vm: ShopViewModel): Pair<List<RewardPhysicalGiftEntity>?, List<RewardPhysicalGiftEntity>?>? {
            return try {
                vm.dataManager.getRankings()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Passes the exception to handleAuthError but ignores its result, so the caller sees null
         * whether or not the error was handled.
         */
        private suspend fun loadBundles(vm: ShopViewModel): BundlesModel? {
            return try {
                vm.fenraLixManager.getBundles()
            } catch (e: Exception) {
                e.printStackTrace()
                vm.handleAuthError(e)
                null
            }
        }

        /**
         * Only ever sets noGiftsFlag to true and never clears it. Because noGiftsFlag stays
         * non-null from then on, updateBundlesEmptyState can no longer fire.
         */
        private fun updateGiftsEmptyState(vm: ShopViewModel) {
            if (vm.bundlesEmpty.value == true && vm.giftsEmpty.value == true) {
                vm.noGiftsFlag.postValue(true)
            }
        }

        private fun updateBundlesEmptyState(vm: ShopViewModel) {
            // Posts showNoBundles only when the claimed-gift history and the user's bundles are
            // both empty and noGiftsFlag has never been set. A null giftsListEmpty, meaning the
            // history has not loaded yet, blocks it.
            if (vm.giftsListEmpty.value == true && vm.userBundlesEmpty.value == true && vm.noGiftsFlag.value == null) {
                vm.showNoBundles.postValue(true)
            }
        }
    }
}
