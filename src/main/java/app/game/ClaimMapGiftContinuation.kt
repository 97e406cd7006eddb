package app.game

import app.network.ApiException
import gr.ixvoza.cu.network.model.objects.map_gift.MapGift
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClaimMapGiftContinuation(
    private val retriever: GameScope,

    private val giftId: Int,
    private val callback: ClaimGiftCallback,
) {
    suspend operator fun invoke() {
        try {
            val data: MapGift = retriever.repository.getMapGift(giftId)

            callback.onSuccess(data)
            // This runs after onSuccess; a failed reload is not reported, so the callback
            // sees only the success.
            withContext(Dispatchers.IO) {
                try {
                    retriever.repository.loadUserDetails()
                } catch (e: Exception) {
                    // The claim already succeeded; the reload failure is not passed on.
                }
            }

        } catch (e: Exception) {
            if (e is ApiException) {
                callback.onError(e.code, e.errorMessage)
            } else {
                // Non-API failures carry no code or message.
                callback.onError(null, null)
            }
        }
    }
}
