/*
 * Pauses and resumes q0_2.a as the observed lifecycle stops and starts, with
 * LifecycleListener_LifecycleAdapter dispatching ON_STOP and ON_START to these handlers. Both
 * handlers check q0_2.a for null first. Resuming also needs q0_2.b to be true and q0_2.a not
 * already playing.
 */
package gr.ixvoza.cu.cu_vr.utils.lifecycle;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.q0_2;

import gr.ixvoza.cu.cu_vr.application.CUARApplication;

public class LifecycleListener implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        Log.d("SampleLifecycle", "Moving to background…");
        // stop music
        if (q0_2.a != null && q0_2.a.isPlaying()) {
            q0_2.a.pause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        Log.d("SampleLifecycle", "Returning to foreground…");
        // resume music
        if(q0_2.a != null && q0_2.b){
            if (!q0_2.a.isPlaying()){
                q0_2.a.start();
            }
        }
    }

    /**
     * The application must be a CUARApplication, or this cast throws ClassCastException before
     * injection happens.
     */
    public LifecycleListener(Application application) {
        ((CUARApplication) application).getAppComponent().inject(this);
    }
}
