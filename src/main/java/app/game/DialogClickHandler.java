/*
 * A dialog button listener whose kind picks the action. Kind 0 ends the game on a GameActivity
 * target. Any other kind builds an app details settings intent from a DashboardFragment target.
 */
package app.game;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dashboard.DashboardFragment;

import gr.ixvoza.cu.cu_vr.ui.game.GameActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
   public final int kind;
   public final Object target;

   /**
    * The target must match the kind, because onClick casts it without a check; a mismatch throws
    * ClassCastException.
    */
   public DialogClickHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.kind) {
      case 0:
         ((GameActivity)this.target).exitGame();
         return;
      default:
         androidx.fragment.app.p_2 fragment = (DashboardFragment)this.target;
         // When j() returns null, the URI is built with a null package part.
         Activity activity;
         // Opens the system settings page of this app.
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
               Uri.fromParts("package", (activity = fragment.j()) == null ? null : activity.getPackageName(), null));
         intent.addFlags(268435456);
         fragment.j0(intent);
      }
   }
}
