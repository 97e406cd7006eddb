/*
 * An animation listener that does nothing: the constructor drops the activity and the end callback
 * is empty.
 */
package app.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import gr.ixvoza.cu.cu_vr.ui.game.GameActivity;

public class IdleAnimationListener extends AnimatorListenerAdapter {
   public IdleAnimationListener(GameActivity activity) {
   }

   @Override
   public void onAnimationEnd(Animator animation) {
   }
}
