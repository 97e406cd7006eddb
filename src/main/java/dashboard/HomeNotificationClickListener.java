/*
 * Click handler on HomeFragment that plays the toggle sound when the fragment has an activity and
 * an application context. On API 23 and above it then calls requestCameraPermission with request
 * code 400 and stops if that returns false. Below API 23, or when it returns true, it resets the
 * daily bonus flag through the view model.
 */
package dashboard;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import gr.ixvoza.cu.cu_vr.R;
import sound.SoundPlayer;

public final class HomeNotificationClickListener implements View.OnClickListener
{
    public final HomeFragment fragment;
    
    public HomeNotificationClickListener(final HomeFragment a) {
        this.fragment = a;
    }
    
    @Override
    public final void onClick(final View view) {
        final HomeFragment a = this.fragment;
        final int instanceId = HomeFragment.INSTANCE_ID;
        Intrinsics.checkNotNullParameter(a, "this$0");
        final Activity j = a.getActivity();
        if (j != null) {
            final Context applicationContext = j.getApplicationContext();
            if (applicationContext != null) {
                SoundPlayer.play(applicationContext, R.raw.toggle_button);
            }
        }
        // The short-circuit means requestCameraPermission is never called below API 23, where the
        // reset always runs.
        if (Build.VERSION.SDK_INT >= 23 && !a.requestCameraPermission(400)) {
            return;
        }
        a.getViewModel().resetDailyBonusFlag();
    }
}
