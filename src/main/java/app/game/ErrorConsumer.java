/*
 * An error consumer whose kind picks the presenter. Kind 0 treats the target as a GamePresenter,
 * and any other kind passes the throwable to FeaturePresenter.onError.
 */
package app.game;

import app.binding.BasePresenter;

import feature.FeaturePresenter;

import functions.Consumer;

public final class ErrorConsumer implements Consumer {
   public final int kind;
   public final Object target;

   public ErrorConsumer(BasePresenter target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      case 0: {
         GamePresenter presenter = (GamePresenter)this.target;
         Throwable error = (Throwable)value;
         ((GameView)presenter.view).setLoading(false);
         // Loading is cleared first, so it stops whether the session dialog or the load error is
         // shown.
         if (!presenter.handleSessionExpired(error)) {
            ((GameView)presenter.view).showLoadError(error.getMessage());
         }
         return;
      }
      default:
         ((FeaturePresenter)this.target).onError((Throwable)value);
      }
   }
}
