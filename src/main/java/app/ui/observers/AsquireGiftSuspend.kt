/*
 * Runs one gift acquisition request through the view model's repository and reports the result on
 * the view model's LiveData fields. A successful response is posted to asquireGift with the given
 * gift attached. An unsuccessful one becomes a failure dialog, and any exception goes to
 * CampaignsViewModel.handleError. loading3 is set to false on every path.
 */
package app.ui.observers

import gr.ixvoza.cu.network.model.messages.campaigns.AcquireGiftRequest
import gr.ixvoza.cu.network.model.messages.campaigns.AsquireGiftResponse
import gr.ixvoza.cu.network.model.objects.campaings.FailureDialogDto
import gr.ixvoza.cu.network.model.objects.campaings.PhysicalGiftDto

class AsquireGiftSuspend(
    private val viewModel: CampaignsViewModel, private val request: AcquireGiftRequest,
    private val gift: PhysicalGiftDto
) {

    suspend operator fun invoke() {

        try {
            val response: AsquireGiftResponse =
                viewModel.repository.acquireGift(request)
            // A null data counts as failure, so the dialog then gets a null title and message.
            if (response.data?.success == true) {
                viewModel.asquireGift.postValue(response.data?.apply { giftPurchased = gift })
            } else {
                viewModel.failureDialog.postValue(
                    FailureDialogDto(
                        response.data?.title,
                        response.data?.message,
                        notEnoughMadPoints = false
                    )
                )
            }
            viewModel.loading3.postValue(false)
        } catch (e: Exception) {
            viewModel.loading3.postValue(false)
            CampaignsViewModel.handleError(viewModel, e)
        }
    }
}
