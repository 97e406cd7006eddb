/*
 * Turns the outcome of a map gift claim into a ClaimMapGiftDto for the GameView and then turns off
 * interaction. Neither outcome does anything while no view is attached.
 */
package app.game;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.unity.model.ClaimMapGiftDto;
import gr.ixvoza.cu.network.model.objects.map_gift.MapGift;

import java.util.Objects;

public class ClaimGiftCallback implements ClaimGiftListener {
   public final GamePresenter presenter;

   public ClaimGiftCallback(GamePresenter presenter) {
      this.presenter = presenter;
   }

   public void onError(Integer code, String message) {
      if (this.presenter.isViewAttached()) {
         gr.ixvoza.cu.cu_vr.unity.model.Error error;
         // Only the exact text "No message" is replaced by the localized map_unexpected_error
         // string. A null or any other message is passed on as given.
         if (Objects.equals(message, "No message")) {
            error = new gr.ixvoza.cu.cu_vr.unity.model.Error(code, ((GameView)this.presenter.view).getLocalizedString(R.string.map_unexpected_error));
         } else {
            error = new gr.ixvoza.cu.cu_vr.unity.model.Error(code, message);
         }

         ((GameView)this.presenter.view).showClaimResult(new ClaimMapGiftDto(false, error, null, null, null));
         ((GameView)this.presenter.view).setInteractive(false);
      }

   }

   /**
    * A success carries the gift's id, type and value and no error.
    */
   public void onSuccess(MapGift gift) {
      if (this.presenter.isViewAttached()) {
         ((GameView)this.presenter.view).showClaimResult(new ClaimMapGiftDto(true, null, gift.getId(), gift.getType(), gift.getValue()));
         ((GameView)this.presenter.view).setInteractive(false);
      }

   }
}
