/*
 * Posts the repository's clearBasket response to clearBasket, and sends any exception to
 * CampaignsViewModel.handleError instead.
 */
package app.ui.observers

class ClearGiftSuspend(
    private val viewModel: CampaignsViewModel
) {

    suspend operator fun invoke() {
        try {
            viewModel.clearBasket.postValue(viewModel.repository.clearBasket())
        } catch (e: Exception) {
            CampaignsViewModel.handleError(viewModel, e)
        }
    }
}
