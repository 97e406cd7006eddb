package androidx.lifecycle;

import android.content.Context;
import android.media.MediaPlayer;

import gr.ixvoza.cu.cu_vr.R;

/**
 * The app's background-music player (kept under this name by its callers): a looping track,
 * started with l() while music is on (t) and stopped with m(); b tells whether it should be
 * playing, so it resumes when the app returns to the foreground.
 */
public final class q0_2 {
    public static MediaPlayer a;
    public static boolean b;
    public static boolean t = true;

    public static void l(Context context) {
        if (!t) {
            return;
        }
        if (a == null) {
            a = MediaPlayer.create(context, R.raw.background_music);
            if (a == null) {
                return;
            }
            a.setLooping(true);
        }
        if (!a.isPlaying()) {
            a.start();
        }
        b = true;
    }

    public static void m() {
        b = false;
        if (a != null) {
            a.stop();
            a.release();
            a = null;
        }
    }
}
