/*
 * When its animation ends, including after a cancel, this sets the loader container's visibility
 * to 8 and stops the loader Lottie animation so that it does not keep playing.
 */
package app.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import gr.ixvoza.cu.cu_vr.ui.game.GameActivity;

public class HideLoaderAnimationListener extends AnimatorListenerAdapter {
   public final GameActivity activity;

   public HideLoaderAnimationListener(GameActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      ((FrameLayout)this.activity.binding.loaderContainer).setVisibility(8);
      ((LottieAnimationView)this.activity.binding.loaderAnimation).cancelAnimation();
   }
}
