/*
 * Calls exitApp on the held GameActivity for any dialog and any button, since neither onClick
 * argument is read.
 */
package app.game;

import android.content.DialogInterface;

import gr.ixvoza.cu.cu_vr.ui.game.GameActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
   public final GameActivity activity;

   public ExitDialogListener(GameActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.activity.exitApp();
   }
}
