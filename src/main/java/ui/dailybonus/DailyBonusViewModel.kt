/*
 * Loads the user's daily bonus list and lets the user claim one bonus, reporting each outcome to
 * the UI through the LiveData fields. Both public actions check connectivity first and then run
 * the repository call in viewModelScope on the background dispatcher. The not-eligible flag and
 * the countdown timer are handled on the main dispatcher. A successful claim saves the start of
 * the next local day in featureStorageManager.batchId.
 */
package ui.dailybonus

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.TealiumManager
import app.base.BaseViewModel
import connectivity.ConnectivityMonitor
import app.dispatch.DispatcherProvider
import app.network.ApiException
import app.preferences.ConsentSettings
import app.preferences.NumericStore
import app.repository.RemoteApi
import com.google.firebase.analytics.FirebaseAnalytics
import gr.ixvoza.cu.data.model.daily_bonus.DailyBonusRewardsModel
import gr.ixvoza.cu.network.model.objects.dailyBonus.DailyBonusItemDto
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date

class DailyBonusViewModel constructor(
    dataManager: RemoteApi,
    connectivity: ConnectivityMonitor,
    private val dispatcherProvider: DispatcherProvider,
    private val tealiumManager: TealiumManager,
    val configurationStorageManager: ConsentSettings,
    private val featureStorageManager: NumericStore,
    private val firebaseAnalytics: FirebaseAnalytics
) : BaseViewModel(dataManager, connectivity) {

    val dailyBonusNotEligible = MutableLiveData<Boolean>()
    val errorText = MutableLiveData<String>()
    val serverErrorMessage = MutableLiveData<String>()
    val dailyBonusItems = MutableLiveData<List<DailyBonusItemDto>>()
    val dailyBonusRewards = MutableLiveData<DailyBonusRewardsModel>()
    val noConnectionError = MutableLiveData<Boolean>()
    val claimError = MutableLiveData<Boolean>()
    val fetchError = MutableLiveData<Boolean>()
    val noItemsAvailable = MutableLiveData<Boolean>()
    val isEligible = MutableLiveData<Boolean>()

    /**
     * Returns the milliseconds from now until futureDate, or null when the date is null, equal to
     * now or already past; for example, a date 90,000 ms ahead gives 90000.
     */
    fun millisUntil(futureDate: Date?): Long? {
        val today = Calendar.getInstance()
        return if (futureDate != null && today.timeInMillis < futureDate.time) {
            futureDate.time - today.timeInMillis
        } else null
    }

    fun fetchDailyBonuses() {
        if (connectivityMonitor.isConnected()) {
            viewModelScope.launch(dispatcherProvider.backgroundDispatcher()) {
                try {
                    // A null response ends the coroutine without posting items, flags or an error.
                    val bonuses = repository.getDailyBonus() ?: return@launch
                    // A null list and an empty list both post noItemsAvailable instead of items.
                    if (bonuses.dailyBonusItems?.isNotEmpty() == true) {
                        dailyBonusItems.postValue(bonuses.dailyBonusItems)
                    } else {
                        noItemsAvailable.postValue(true)
                    }

                    // The code switches to the main dispatcher because dailyBonusNotEligible is
                    // assigned through value, and LiveData requires that on the main thread; the
                    // countdown timer is also created on that thread.
                    withContext(dispatcherProvider.mainDispatcher()) {
                        if (!bonuses.isDailyBonusEligible && bonuses.dailyBonusNotEligibleUntil != null) {
                            dailyBonusNotEligible.value = true
                            // If the not-eligible date has already passed, millisUntil returns
                            // null, so no timer starts, but the not-eligible flag stays true.
                            millisUntil(bonuses.dailyBonusNotEligibleUntil)?.let { millis ->
                                DailyBonusCountdownTimer(
                                    millis,
                                    this@DailyBonusViewModel,
                                    bonuses
                                ).start()
                            }
                        } else {
                            dailyBonusNotEligible.value = false
                        }
                    }
                    // isEligible is only ever posted as true, never reset to false here.
                    if (bonuses.isDailyBonusEligible) isEligible.postValue(true)
                } catch (e: Exception) {
                    // When handleAuthError returns true, no error field is posted for this
                    // failure.
                    if (handleAuthError(e)) return@launch
                    fetchError.postValue(true)
                }
            }
        } else {
            noConnectionError.postValue(true)
        }
    }

    fun claimDailyBonus(bonus: DailyBonusItemDto?) {
        if (connectivityMonitor.isConnected()) {
            // A null bonus returns silently. This check runs after the connectivity check, so an
            // offline device still gets noConnectionError.
            if (bonus == null) return
            viewModelScope.launch(dispatcherProvider.backgroundDispatcher()) {
                try {
                    val dailyRewards = repository.getDailyBonusRewards(bonus.id)
                    repository.loadUserDetails()
                    // The event name comes from the bonus order, so order 3 gives
                    // "dailybonus_day3", and the same name is sent to Tealium and Firebase.
                    val event = "dailybonus_day${bonus.order}"
                    tealiumManager.trackEvent(event, null)
                    firebaseAnalytics.logEvent(event, Bundle.EMPTY)

                    // The rewards are posted only after the reward call, the user-details reload
                    // and both analytics calls finish without throwing; otherwise the catch block
                    // posts an error instead.
                    dailyBonusRewards.postValue(dailyRewards)

                    // Start of the next day
                    val tomorrow = Calendar.getInstance()
                    // Adding one day and then zeroing the time gives local midnight at the start
                    // of tomorrow; for example, a claim at 15:30 on the 10th stores the 11th at
                    // 00:00:00.000.
                    tomorrow.add(Calendar.DATE, 1)
                    tomorrow[Calendar.HOUR_OF_DAY] = 0
                    tomorrow[Calendar.MINUTE] = 0
                    tomorrow[Calendar.SECOND] = 0
                    tomorrow[Calendar.MILLISECOND] = 0

                    val calTimeInMillis = tomorrow.timeInMillis
                    featureStorageManager.batchId = calTimeInMillis
                } catch (e: Exception) {
                    if (handleAuthError(e)) return@launch
                    // Only an ApiException with code 400 surfaces the server's own message; every
                    // other failure posts the generic claimError.
                    if (e is ApiException && e.code == 400) {
                        serverErrorMessage.postValue(e.errorMessage)
                    } else {
                        claimError.postValue(true)
                    }
                }
            }
        } else {
            noConnectionError.postValue(true)
        }
    }
}
