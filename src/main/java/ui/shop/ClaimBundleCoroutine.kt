/*
 * Runs a bundle claim as a coroutine body on the shop view model. It claims the reward, then syncs
 * user data, reloads the balance and posts the claimed entity as the selected bundle, in that
 * order. Any exception stops the remaining steps.
 */
package ui.shop

import app.base.DxlErrorException
import app.entity.RewardEntity
import gr.ixvoza.cu.network.model.objects.rewards.bundles.response.ErrorClaimBundleDto
import kotlinx.coroutines.CoroutineScope

class ClaimBundleCoroutine(
    private val viewModel: ShopViewModel,
    private val request: RewardEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            try {
                fenraLixManager.claim(request.action, request.id)
                syncUserData()
                loadUserBalance()
                bundleSelection.postValue(request)
            } catch (e: Exception) {
                // Errors that handleAuthError handles post nothing. A DxlErrorException posts its
                // response code and message, which are null without a response, and any other
                // exception posts null.
                if (!handleAuthError(e)) {
                    when (e) {
                        is DxlErrorException -> {
                            val err = ErrorClaimBundleDto(e.response?.code, e.response?.message)
                            bundleClaimError.postValue(err)
                        }
                        else -> {
                            bundleClaimError.postValue(null)
                        }
                    }
                }
            }
        }
    }
}
