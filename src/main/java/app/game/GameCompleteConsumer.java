package app.game;

import app.binding.BasePresenter;

import gr.ixvoza.cu.network.model.messages.game.GameCompleteResponse;

import io.reactivex.functions.Consumer;

import com.google.gson.Gson;

/**
 * Kind 0 shows a game result for a GamePresenter; kind 1 sends errors to a SectionPresenter, other
 * kinds to a SettingsPresenter.
 * Neither presenter is in the project, so only kind 0 remains.
 */
public final class GameCompleteConsumer implements Consumer {
   public final int kind;
   public final Object target;

   public GameCompleteConsumer(BasePresenter target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      case 0: {
         BasePresenter presenter = (GamePresenter)this.target;
         GameCompleteResponse response = (GameCompleteResponse)value;
         // The whole response goes to the view as JSON; the gift check is inclusive, so 220
         // crystals opens the dialog and 219 without a gift does not.
         String result = new Gson().toJson(response);
         ((GameView)presenter.view).showGameResult(result);
         ((GameView)presenter.view).setInteractive(false);
         // A found gift or a large enough crystal reward opens the gift dialog.
         if (response.getData().getCuAroundGift() != null
               || response.getData().getCrystalsEarned() >= 220) {
            ((GameView)presenter.view).showGiftDialog();
         }
         return;
      }
      default:
      }
   }
}
