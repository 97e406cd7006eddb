/*
 * Holds the campaign screen state as LiveData fields and loads it from the repository, either in
 * its own coroutine or through suspend helpers that callers run. getCampaignDetails fills points,
 * basket, offline and campaignDetails. claimGift fills basket, claimGift or failureDialog and
 * toggles loading3. handleError turns exceptions into loading or validationErrors updates.
 * Background work posts with postValue, while the offline check, which runs on the calling thread,
 * sets its value directly.
 */
package app.ui.observers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import connectivity.ConnectivityMonitor
import app.network.ApiException
import app.preferences.ConsentSettings
import app.repository.RemoteApi
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.messages.campaigns.ClaimGiftRequest
import gr.ixvoza.cu.network.model.messages.campaigns.ClaimGiftResponse
import gr.ixvoza.cu.network.model.objects.campaings.AsquireGiftDto
import gr.ixvoza.cu.network.model.objects.campaings.BasketDto
import gr.ixvoza.cu.network.model.objects.campaings.CampaignDetailsDto
import gr.ixvoza.cu.network.model.objects.campaings.ClaimGiftDto
import gr.ixvoza.cu.network.model.objects.campaings.FailureDialogDto
import gr.ixvoza.cu.network.model.objects.campaings.PhysicalGiftDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class CampaignsViewModel(
    dataManager: RemoteApi,
    connectivity: ConnectivityMonitor,
    configurationStorageManager: ConsentSettings
) : BaseViewModel(
    dataManager,
    connectivity
) {

    private val configurationStorage: ConsentSettings = configurationStorageManager

    @JvmField
    val physicalGift: MutableLiveData<PhysicalGiftDto> = MutableLiveData()

    @JvmField
    val campaignDetails: MutableLiveData<CampaignDetailsDto> = MutableLiveData()

    @JvmField
    val basket: MutableLiveData<BasketDto> = MutableLiveData()

    @JvmField
    val claimGift: MutableLiveData<ClaimGiftDto> = MutableLiveData()

    @JvmField
    val points: MutableLiveData<Int?> = MutableLiveData()

    @JvmField
    val clearBasket: MutableLiveData<BaseResponse> = MutableLiveData()

    @JvmField
    val asquireGift: MutableLiveData<AsquireGiftDto> = MutableLiveData()

    /**
     * Field names mapped to their messages, parsed from an ApiException error body by handleError.
     */
    @JvmField
    val validationErrors: MutableLiveData<HashMap<String, List<String>>> = MutableLiveData()

    @JvmField
    val date: MutableLiveData<Date> = MutableLiveData()

    @JvmField
    val offline: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Null until first posted; claimGift sets it true before its request, and it goes back to
     * false on each of claimGift's handled exits and on every exit of AsquireGiftSuspend.
     */
    @JvmField
    val loading3: MutableLiveData<Boolean?> = MutableLiveData()

    @JvmField
    val failureDialog: MutableLiveData<FailureDialogDto> = MutableLiveData()

    fun getCampaignDetails() {
        // Offline returns before launching, so progressVisible is left unchanged.
        if (!connectivityMonitor.isConnected()) {
            offline.value = true
            return
        }
        progressVisible.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {

                // The count from getUnreadCount is passed below as campaignId for the details
                // request.
                val unreadCount = repository.getUnreadCount()

                // When loadUserDetails returns null, points and basket keep their previous values.
                repository.loadUserDetails()?.let {
                    points.postValue(it.points)
                    basket.postValue(it.basket)
                }
                offline.postValue(false)
                campaignDetails.postValue(repository.getCampaignDetails(campaignId = unreadCount))
                // Cleared only after details are posted; any error leaves progressVisible true.
                progressVisible.postValue(false)

            } catch (e: Throwable) {
                // handleError reacts to UnknownHostException and ApiException; any other Throwable
                // is only printed.
                handleError(this@CampaignsViewModel, e)
            }
        }
    }

    /**
     * Compares against freshly fetched details rather than the points LiveData; missing details
     * count as 0 points, so a gift worth 0 passes and one worth 1 fails.
     */
    suspend fun hasUserEnoughPointsForBuy(giftPointsValue: Int): Boolean {
        val userDetails = repository.fetchUserDetails()
        return giftPointsValue <= (userDetails?.points ?: 0)
    }

    companion object {

        fun handleError(viewModel: CampaignsViewModel, e: Throwable) {
            e.printStackTrace()
            // An unresolved host and an unparsable error body both post true to loading; other
            // exception types leave every field unchanged.
            when (e) {
                is UnknownHostException -> {
                    viewModel.loading.postValue(true)
                }

                is ApiException -> {
                    try {
                        // The error body holds validation messages keyed by field
                        e.errorMessage?.let {
                            // Only JSON parse errors are caught here; a null errorMessage posts
                            // nothing.
                            viewModel.validationErrors.postValue(Gson().fromJson(
                                it, object :
                                    TypeToken<HashMap<String, List<String>>>() {}.type
                            )
                            )
                        }
                    } catch (t: JsonSyntaxException) {
                        t.printStackTrace()
                        viewModel.loading.postValue(true)
                    }
                }
            }
        }

        suspend fun claimGift(viewModel: CampaignsViewModel, giftId: Int) {

            viewModel.loading3.postValue(true)
            // This call runs before the try, so its exceptions reach the caller and loading3 stays
            // true.
            val claimRequest: ClaimGiftRequest = viewModel.createClaimGiftRequest(giftId)
            try {
                val response: ClaimGiftResponse = viewModel.repository.claimGift(
                    claimRequest
                )

                if (response.data.success) {
                    // The basket is refreshed only when the response carries a user.
                    response.data.user?.let { user ->
                        viewModel.basket.postValue(user.basket)
                    }

                    viewModel.claimGift.postValue(response.data)
                    viewModel.loading3.postValue(false)
                } else {
                    viewModel.failureDialog.postValue(
                        FailureDialogDto(
                            response.data.title, response.data.message,
                            notEnoughMadPoints = false
                        )
                    )
                    viewModel.loading3.postValue(false)
                }

            } catch (e: Exception) {
                // Unlike handleError, any exception here yields a generic failure dialog with no
                // title or message.
                viewModel.failureDialog.postValue(FailureDialogDto(null, null, notEnoughMadPoints = false))
                viewModel.loading3.postValue(false)
            }
        }
    }

    /**
     * Pairs the repository's unread count with the gift id in a ClaimGiftRequest.
     */
    suspend fun createClaimGiftRequest(giftId: Int): ClaimGiftRequest {
        val unreadCount = repository.getUnreadCount()
        return ClaimGiftRequest(unreadCount, giftId)
    }

    /** Milliseconds from now until the given timestamp in seconds, or 0 if it has passed. */
    fun millisUntil(timestamp: Long): Long {
        val cal: Calendar = Calendar.getInstance()
        // For example, timestamp 100 becomes 100000 ms: if now is 99000 the result is 1000, and
        // from 100000 on it is 0. Both reads of timeInMillis come from the same Calendar, so they
        // give the same instant.
        val now: Long = cal.timeInMillis
        val startTime = timestamp * 1000
        return if (now < startTime) startTime - cal.timeInMillis else 0
    }
}
