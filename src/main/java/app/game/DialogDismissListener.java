/*
 * Shared dialog button listeners. cancelInstance (kind 0) cancels the dialog, while ignoreInstance
 * and any other kind do nothing on click. Both are static, so one object serves every dialog.
 */
package app.game;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
   public static final DialogDismissListener cancelInstance = new DialogDismissListener(0);
   public static final DialogDismissListener ignoreInstance = new DialogDismissListener(1);
   public final int kind;

   public DialogDismissListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.kind) {
      case 0:
         dialog.cancel();
         return;
      default:
      }
   }
}
