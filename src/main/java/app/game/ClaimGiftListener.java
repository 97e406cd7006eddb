package app.game;

import gr.ixvoza.cu.network.model.objects.map_gift.MapGift;

/**
 * Receives the outcome of a map gift claim: the gift, or the error's code and message (both null
 * when the failure was not an API error).
 */
public interface ClaimGiftListener {
   void onError(Integer code, String message);

   void onSuccess(MapGift gift);
}
