/*
 * Checks the user's points against the gift's value, then either claims the gift through
 * CampaignsViewModel.claimGift or posts a failure dialog flagged notEnoughMadPoints without
 * sending a claim.
 */
package app.ui.observers

import gr.ixvoza.cu.network.model.objects.campaings.FailureDialogDto
import gr.ixvoza.cu.network.model.objects.campaings.PhysicalGiftDto

class ClaimGiftSuspend(
    private val viewModel: CampaignsViewModel,
    private val gift: PhysicalGiftDto
) {

    suspend operator fun invoke() {

        val hasEnoughPoints = viewModel.hasUserEnoughPointsForBuy(gift.value)

        if (hasEnoughPoints) {
            CampaignsViewModel.claimGift(viewModel, giftId = gift.id)
        } else {
            viewModel.failureDialog.postValue(FailureDialogDto(null, null, notEnoughMadPoints = true))
        }
    }
}
