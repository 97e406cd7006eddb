package app.base;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.lifecycle.q0_2;

/**
 * Dialog click listener that finishes the supplied activity with a fade transition.
 * <br>
 * When {@link #clearCache} is set, the application context is passed on before the activity finishes. <br>
 */
public final class FinishActivityClickListener implements DialogInterface.OnClickListener {

    public final BaseActivity activity;
    public final boolean clearCache;

    public FinishActivityClickListener(BaseActivity act, boolean clear) {
        activity = act;
        clearCache = clear;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        // The static q0_2.m() call always runs first. Only when clearCache is set is the
        // application context, not the activity, passed to q0_2.l().
        q0_2.m();
        if (clearCache) {
            q0_2.l(activity.getApplicationContext());
        }
        // The transition override comes after finish() so that the fade applies to this activity's
        // exit.
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
